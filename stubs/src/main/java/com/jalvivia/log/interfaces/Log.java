/* Stand-in for the maker's logging library (not served by any registry): the logger interface,
   SLF4J-style ({} placeholders; a trailing Throwable is logged as a stack trace). */
package com.jalvivia.log.interfaces;

public interface Log {

    void info(String msg);

    void info(String format, Object... args);

    void error(String msg, Throwable t);

    void error(String format, Object... args);
}
