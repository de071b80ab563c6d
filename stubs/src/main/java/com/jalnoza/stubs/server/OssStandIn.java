/* Stand-in for the Aliyun OSS object store (not reachable here): the HTTP PUT and GET of objects
   that aliyun-sdk-oss sends, served by StandInServer. */
package com.jalnoza.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Keeps each object as a file under the folder: FOLDER/bucket/key for a virtual-host request
 * (Host bucket.endpoint), FOLDER/path for a path-style one (/bucket/key, or /key on a plain endpoint).
 */
public class OssStandIn implements HttpHandler {

    private final Path folder;

    public OssStandIn(Path folder) {
        this.folder = folder;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String bucket = host.matches("[0-9.]+|localhost") ? "" : host.substring(0, host.indexOf('.') + 1);
        Path file = folder.resolve(bucket.replace(".", "/") + exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(folder) || file.equals(folder)) {
            exchange.sendResponseHeaders(400, -1);
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            Files.createDirectories(file.getParent());
            try (InputStream in = exchange.getRequestBody()) {
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + Files.size(file) + "\"");
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
