// Stand-in for three outside servers (object storage, remote dictionary, process centre),
// written from the callers in this project.
package com.zenronix.virgo.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Small HTTP server standing in for:
 * <ul>
 * <li>object storage and the file address: GET /{path} serves {fileRoot}/{path}, the
 * FileClient directory; GET /{bucket}/{key} (the OSS client's path-style request for an IP
 * endpoint) serves {fileRoot}/{key};</li>
 * <li>the remote dictionary: POST {@value #DICT_PATH} answers the request's configKeys from
 * dictionary.json;</li>
 * <li>the process centre: POST {@value #WORKFLOW_PATH} pages processes.json by the request's
 * pageNo, pageSize, processName (contains) and classifyType (equals).</li>
 * </ul>
 * Data files are read from the classpath folder stubs/.
 */
public final class StubServer {

    public static final String DICT_PATH = "/dyc/sassnogateway/saas/common/user/noauth/queryData";
    public static final String WORKFLOW_PATH = "/osworkflow/conf/process/queryProcessListPage";

    private StubServer() {
    }

    /**
     * Starts the server (port 0 picks a free port, see getAddress()); stop it with stop(0).
     */
    public static HttpServer start(int port, String fileRoot) throws IOException {
        FileClient files = new FileClient(fileRoot);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", handler(exchange -> serveFile(exchange, files)));
        server.createContext(DICT_PATH, handler(StubServer::dictionary));
        server.createContext(WORKFLOW_PATH, handler(StubServer::processes));
        server.start();
        return server;
    }

    /**
     * Settings: --port (or -Dstub.port, default 18090), --file-root (or -Dplugin.file.local-path,
     * default ./data/files).
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(arg(args, "port", System.getProperty("stub.port", "18090")));
        String fileRoot = arg(args, "file-root", System.getProperty("plugin.file.local-path", "./data/files"));
        HttpServer server = start(port, fileRoot);
        System.out.println("stub server on port " + server.getAddress().getPort() + ", files in "
                + Paths.get(fileRoot).toAbsolutePath().normalize());
    }

    private static String arg(String[] args, String name, String fallback) {
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--" + name) && i + 1 < args.length) {
                return args[i + 1];
            }
            if (args[i].startsWith("--" + name + "=")) {
                return args[i].substring(name.length() + 3);
            }
        }
        return fallback;
    }

    private interface Action {
        void handle(HttpExchange exchange) throws IOException;
    }

    private static HttpHandler handler(Action action) {
        return exchange -> {
            try {
                action.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        };
    }

    private static void serveFile(HttpExchange exchange, FileClient files) throws IOException {
        // This stub answers only GET and sends 405 for anything else, whereas a real object store
        // also answers HEAD requests for an object's metadata.
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Path file = files.resolve(path);
        if ((file == null || !Files.isRegularFile(file)) && path.indexOf('/') > 0) {
            file = files.resolve(path.substring(path.indexOf('/') + 1));
        }
        if (file == null || !Files.isRegularFile(file)) {
            // The request id is always the fixed text stub here, unlike a real object store, which
            // gives each request its own id.
            exchange.getResponseHeaders().set("x-oss-request-id", "stub");
            send(exchange, 404, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><RequestId>stub</RequestId></Error>");
            return;
        }
        long size = Files.size(file);
        // This stub sends every file as application/octet-stream, while a real object store
        // returns the content type stored with the object.
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    /** Outer {"data": "<json text>"} whose inner object's "data" maps each known requested key to its entries. */
    private static void dictionary(HttpExchange exchange) throws IOException {
        JSONObject request = body(exchange);
        JSONObject all = JSON.parseObject(data("dictionary.json"));
        JSONObject found = new JSONObject(true);
        JSONArray keys = request.getJSONArray("configKeys");
        if (keys != null) {
            for (Object key : keys) {
                if (key != null && all.containsKey(key.toString())) {
                    found.put(key.toString(), all.get(key.toString()));
                }
            }
        }
        JSONObject inner = new JSONObject(true);
        inner.put("data", found);
        reply(exchange, inner.toJSONString());
    }

    private static void processes(HttpExchange exchange) throws IOException {
        JSONObject request = body(exchange);
        String name = request.getString("processName");
        String classify = request.getString("classifyType");
        List<Object> matching = JSON.parseArray(data("processes.json")).stream()
                .map(JSONObject.class::cast)
                .filter(p -> name == null || name.isEmpty() || String.valueOf(p.getString("processName")).contains(name))
                .filter(p -> classify == null || classify.isEmpty() || classify.equals(p.getString("classifyType")))
                .collect(Collectors.toList());
        int pageSize = request.getIntValue("pageSize") > 0 ? request.getIntValue("pageSize") : 10;
        int pageNo = Math.max(request.getIntValue("pageNo"), 1);
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, matching.size());
        JSONObject page = new JSONObject(true);
        page.put("pageNo", pageNo);
        page.put("total", (matching.size() + pageSize - 1) / pageSize);
        page.put("recordsTotal", matching.size());
        page.put("rows", matching.subList(from, Math.min(from + pageSize, matching.size())));
        reply(exchange, page);
    }

    private static JSONObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject json = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return json == null ? new JSONObject() : json;
        }
    }

    private static String data(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange exchange, Object data) throws IOException {
        JSONObject result = new JSONObject(true);
        result.put("code", "0");
        result.put("message", "ok");
        result.put("data", data);
        send(exchange, 200, "application/json;charset=UTF-8", result.toJSONString());
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
