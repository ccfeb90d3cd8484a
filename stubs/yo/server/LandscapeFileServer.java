// Stands in for the app's landscape server (the one yo.lib.mp.model.landscape.LandscapeServer names).
package yo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A plain HTTP server on 127.0.0.1, port of the setting "landscape.port" (a free one when unset;
 * the setting is then set to it), serving the files it holds under the directory of the setting
 * "landscape.data" (default stubs/yo/server/landscapes): GET /showcase answers showcase.json (the
 * server's landscape groups), GET /file/ID/NAME the file NAME of the landscape folder ID (its
 * archive ID.yla, photo.jpg, thumbnail.jpg, manifest.json; 404 when it holds none). The
 * setting "landscape.failures" (read at each start) makes it answer that many first requests with
 * 503, as a server that is down for a while.
 */
public final class LandscapeFileServer {
    private static HttpServer server;
    private static int failures;

    private LandscapeFileServer() {
    }

    /** Starts the server once (later calls only reread "landscape.failures"); returns its port. */
    public static synchronized int start() throws IOException {
        failures = Integer.getInteger("landscape.failures", 0);
        if (server != null) {
            return server.getAddress().getPort();
        }
        Path root = Paths.get(System.getProperty("landscape.data", "stubs/yo/server/landscapes"));
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
            Integer.getInteger("landscape.port", 0)), 0);
        s.createContext("/", exchange -> answer(exchange, root));
        s.setExecutor(null);
        s.start();
        server = s;
        System.setProperty("landscape.port", String.valueOf(s.getAddress().getPort()));
        return s.getAddress().getPort();
    }

    private static synchronized boolean failNow() {
        if (failures > 0) {
            failures--;
            return true;
        }
        return false;
    }

    private static void answer(HttpExchange exchange, Path root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = null;
        if (path.equals("/showcase")) {
            file = root.resolve("showcase.json");
        } else if (path.startsWith("/file/")) {
            file = root.resolve(path.substring("/file/".length())).normalize();
        }
        int status;
        byte[] bytes;
        if (failNow()) {
            status = 503;
            bytes = "{\"error\": {\"id\": \"unavailable\", \"message\": \"Server unavailable\"}}".getBytes(StandardCharsets.UTF_8);
        } else if (file != null && file.startsWith(root) && Files.isRegularFile(file)) {
            status = 200;
            bytes = Files.readAllBytes(file);
        } else {
            status = 404;
            bytes = "{\"error\": {\"id\": \"notFound\"}}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
