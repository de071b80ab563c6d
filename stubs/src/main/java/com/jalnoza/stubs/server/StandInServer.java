/* Stand-in server for the remote platforms the service calls (not reachable here): serves the
   risk, pay and SMS stand-ins over Motan and the OSS object store stand-in over HTTP on loopback. */
package com.jalnoza.stubs.server;

import com.jalvivia.msg.sms.SmsMsgService;
import com.sun.net.httpserver.HttpServer;
import com.weibo.api.motan.config.ProtocolConfig;
import com.weibo.api.motan.config.RegistryConfig;
import com.weibo.api.motan.config.ServiceConfig;
import com.zenvilix.client.service.v1.PlatformSubscriptionService;
import com.zenvilix.client.service.v1.RiskJydQuotaService;
import com.zenvilix.pay.client.service.PayAuthService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Usage: StandInServer MOTAN_PORT HTTP_PORT DATA_FOLDER. Received requests and stored objects go
 * under DATA_FOLDER. Motan's Netty server listens on every interface of the machine. Needs
 * --add-opens java.base/java.lang=ALL-UNNAMED (Motan's hessian2).
 */
public class StandInServer {

    public static void main(String[] args) throws IOException {
        int motanPort = Integer.parseInt(args[0]);
        int httpPort = Integer.parseInt(args[1]);
        Path data = Files.createDirectories(Paths.get(args[2]));

        RiskStandIn risk = new RiskStandIn(data);
        export(RiskJydQuotaService.class, risk, motanPort);
        export(PlatformSubscriptionService.class, risk, motanPort);
        export(PayAuthService.class, new PayStandIn(), motanPort);
        export(SmsMsgService.class, new SmsStandIn(data), motanPort);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", new OssStandIn(data.resolve("oss")));
        http.start();
        System.out.println("stand-in server: motan port " + motanPort + ", oss http://127.0.0.1:" + httpPort);
    }

    private static <T> void export(Class<T> type, T ref, int port) {
        ProtocolConfig protocol = new ProtocolConfig();
        protocol.setId("motan");
        protocol.setName("motan");
        RegistryConfig registry = new RegistryConfig();
        registry.setRegProtocol("local");
        ServiceConfig<T> service = new ServiceConfig<>();
        service.setInterface(type);
        service.setRef(ref);
        service.setProtocol(protocol);
        service.setRegistry(registry);
        service.setShareChannel(true);
        service.setExport("motan:" + port);
        service.export();
    }

    /** Appends one line to a file under the data folder (made again if it was deleted). */
    static synchronized void append(Path file, String line) {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
