package com.jalnoza.user;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

/**
 * Starts the user service: the facades and applications of com.jalnoza.user, the older services and
 * config of com.jalvivia.xjd.user, the DAOs and mappers on MariaDB, settings from Apollo, the facades
 * served over Motan (motan.xml) and the scheduled jobs on Elastic-Job (job.xml).
 */
@SpringBootApplication(scanBasePackages = {"com.jalnoza.user", "com.jalvivia.xjd.user"})
@EnableApolloConfig
@MapperScan("com.jalvivia.xjd.user.mapper")
@ImportResource({"classpath:motan.xml", "classpath:job.xml"})
public class UserServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserServiceApplication.class, args);
    }
}
