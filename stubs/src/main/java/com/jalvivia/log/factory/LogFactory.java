/* Stand-in for the maker's logging library (not served by any registry): hands out Logs that
   write through SLF4J. */
package com.jalvivia.log.factory;

import com.jalvivia.log.interfaces.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        return new Slf4jLog(LoggerFactory.getLogger(type));
    }

    /**
     * Passes every call to the SLF4J logger.
     */
    private static class Slf4jLog implements Log {

        private final Logger logger;

        Slf4jLog(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void info(String msg) {
            logger.info(msg);
        }

        @Override
        public void info(String format, Object... args) {
            logger.info(format, args);
        }

        @Override
        public void error(String msg, Throwable t) {
            logger.error(msg, t);
        }

        @Override
        public void error(String format, Object... args) {
            logger.error(format, args);
        }
    }
}
