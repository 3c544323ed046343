/*
 * Stand-in for the search service behind RetrofitClient. GET /api/search?query=q answers
 * {"items": [...]} with every item of the app's asset catalogs (src/main/assets/*.json) whose
 * title contains q, ignoring case.
 */
package com.belvivex.atv.basiclauncher.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public final class SearchServer {

    private static final Path CATALOGS = Paths.get("src/main/assets");

    private SearchServer() {
    }

    /** Listens on search.example's address from stubs/hosts, port 80. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 80), 0);
        server.createContext("/api/search", exchange -> {
            String rawQuery = exchange.getRequestURI().getRawQuery();
            String query = "";
            if (rawQuery != null && rawQuery.startsWith("query=")) {
                query = URLDecoder.decode(rawQuery.substring("query=".length()), StandardCharsets.UTF_8);
            }
            byte[] body = search(query).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static JsonObject search(String query) throws IOException {
        String needle = query.toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(CATALOGS, "*.json")) {
            for (Path file : files) {
                JsonObject catalog = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
                for (JsonElement data : catalog.getAsJsonArray("data")) {
                    for (JsonElement element : data.getAsJsonObject().getAsJsonArray("widgets")) {
                        JsonObject widget = element.getAsJsonObject();
                        if (widget.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                            JsonObject item = new JsonObject();
                            item.addProperty("title", widget.get("name").getAsString());
                            item.addProperty("description", widget.get("desc").getAsString());
                            item.addProperty("imageUrl", widget.get("url").getAsString());
                            item.addProperty("videoUrl", widget.get("video").getAsString());
                            items.add(item);
                        }
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }
}
