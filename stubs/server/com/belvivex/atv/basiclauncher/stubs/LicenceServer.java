/*
 * Stand-in for the licence server behind MacVerifyActivity's VERIFY_URL. It refuses every
 * device: each check gets {"msg": "Device not registered"}, never "Matched" or "Already verified!".
 */
package com.belvivex.atv.basiclauncher.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenceServer {

    private LicenceServer() {
    }

    /** Listens on verify.example's address from stubs/hosts, port 80 as VERIFY_URL has none. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"msg\":\"Device not registered\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
