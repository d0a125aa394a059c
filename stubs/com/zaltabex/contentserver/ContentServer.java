// Stand-in for the app's remote asset host (not served in tests): a small local HTTP server on
// 127.0.0.1 that answers the config request and serves video list JSON and cover images from a
// content directory.
package com.zaltabex.contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer {
    private static final String CONFIG_PATH = "/android/gamebox/config.json";
    private static final String VIDEO_ROOT = "/resource/videos/game/";
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer server;
    private final File contentRoot;

    private ContentServer(HttpServer server, File contentRoot) {
        this.server = server;
        this.contentRoot = contentRoot;
    }

    /**
     * Starts serving on 127.0.0.1:port (0 picks a free port). Files come from the directory named
     * by the system property "content.root" (default "stubs/content"), read at start.
     */
    public static ContentServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        File root = new File(System.getProperty("content.root", "stubs/content")).getCanonicalFile();
        ContentServer contentServer = new ContentServer(http, root);
        http.createContext("/", contentServer::handle);
        http.start();
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getConfigUrl() {
        return "http://127.0.0.1:" + getPort() + CONFIG_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath(); // percent-decoded as UTF-8
            if (!"GET".equals(exchange.getRequestMethod()) || path == null) {
                notFound(exchange);
            } else if (path.equals(CONFIG_PATH)) {
                String body = "{\"base_url\":\"http://127.0.0.1:" + getPort() + VIDEO_ROOT + "\"}";
                send(exchange, 200, JSON, body.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(VIDEO_ROOT)) {
                File file = new File(contentRoot, path.substring(VIDEO_ROOT.length())).getCanonicalFile();
                if (file.toPath().startsWith(contentRoot.toPath()) && file.isFile()) {
                    send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                } else {
                    notFound(exchange);
                }
            } else {
                notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return JSON;
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process is stopped: port from args[0], default 8080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ContentServer contentServer = start(port);
        System.out.println(contentServer.getConfigUrl());
    }
}
