package yo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands in for the app's weather server (the one ServerConfig names). A plain HTTP server on
 * 127.0.0.1, port of the setting "weather.port" (a free one when unset), answering
 * GET /weather?request=current|forecast&location=ID (and request=search&query=TEXT: the locations
 * whose names hold the text) from the data file of the setting
 * "weather.data" (default stubs/yo/server/weather.json): a location's info with its current
 * weather or its forecast. Forecast days carry "dayOffset" in the file and get their date
 * (the location's local day, yyyy-MM-dd) here; alerts get start/end times (UTC ms) from
 * their offsets in hours around now. An unknown location is answered 404 with
 * {"error": {"id": "locationNotFound", "message": ...}}. A current or forecast request may name a
 * provider ({@code &provider=ID}): the location's own answers its "current" ("forecast"), another one
 * its entry in the location's "currentByProvider" ("forecastByProvider"); a provider it has none
 * from is answered 404 "providerNotFound".
 */
public final class WeatherServer {
    private static HttpServer server;

    private WeatherServer() {
    }

    /**
     * The port of the setting "weather.port" (the client reads the same setting); unset, a free
     * port is taken and the setting set to it, so that runs side by side don't collide.
     */
    public static int port() {
        return Integer.getInteger("weather.port", 0);
    }

    /** Starts the server once (later calls do nothing); returns its port. */
    public static synchronized int start() throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        String path = System.getProperty("weather.data", "stubs/yo/server/weather.json");
        JsonObject data = (JsonObject) Json.Default.parseToJsonElement(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        JsonObject locations = (JsonObject) data.get("locations");
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        s.createContext("/weather", exchange -> answer(exchange, locations));
        s.setExecutor(null);
        s.start();
        server = s;
        System.setProperty("weather.port", String.valueOf(s.getAddress().getPort()));
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JsonObject locations) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String id = query.get("location");
        String request = query.getOrDefault("request", "current");
        String provider = query.get("provider");
        JsonObject location = id != null ? (JsonObject) locations.get(id) : null;
        JsonObject byProvider = location != null && ("current".equals(request) || "forecast".equals(request)) && provider != null
                ? providerPart(location, request, provider) : null;
        int status;
        Map<String, JsonElement> body = new LinkedHashMap<>();
        if ("search".equals(request)) {
            // The locations whose names hold the query (any case), as {"locations": [{id, name}]}.
            String text = query.getOrDefault("query", "").toLowerCase(java.util.Locale.ROOT);
            java.util.List<JsonElement> found = new java.util.ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : locations.entrySet()) {
                JsonPrimitive name = (JsonPrimitive) ((JsonObject) entry.getValue()).get("name");
                if (!text.isEmpty() && name.getContent().toLowerCase(java.util.Locale.ROOT).contains(text)) {
                    Map<String, JsonElement> item = new LinkedHashMap<>();
                    item.put("id", JsonElementKt.JsonPrimitive(entry.getKey()));
                    item.put("name", name);
                    found.add(new JsonObject(item));
                }
            }
            status = 200;
            body.put("locations", new JsonArray(found));
        } else if (location == null) {
            status = 404;
            Map<String, JsonElement> error = new LinkedHashMap<>();
            error.put("id", JsonElementKt.JsonPrimitive("locationNotFound"));
            error.put("message", JsonElementKt.JsonPrimitive("Location not found, id=" + id));
            body.put("error", new JsonObject(error));
        } else if (("current".equals(request) || "forecast".equals(request)) && provider != null && byProvider == null) {
            status = 404;
            Map<String, JsonElement> error = new LinkedHashMap<>();
            error.put("id", JsonElementKt.JsonPrimitive("providerNotFound"));
            error.put("message", JsonElementKt.JsonPrimitive("No weather from " + provider + " for location " + id));
            body.put("error", new JsonObject(error));
        } else if (!"current".equals(request) && !"forecast".equals(request)) {
            status = 400;
            Map<String, JsonElement> error = new LinkedHashMap<>();
            error.put("id", JsonElementKt.JsonPrimitive("badRequest"));
            error.put("message", JsonElementKt.JsonPrimitive("Unknown request " + request));
            body.put("error", new JsonObject(error));
        } else {
            status = 200;
            Map<String, JsonElement> info = new LinkedHashMap<>();
            info.put("id", JsonElementKt.JsonPrimitive(id));
            for (String key : new String[]{"name", "timeZone", "latitude", "longitude"}) {
                info.put(key, location.get(key));
            }
            body.put("location", new JsonObject(info));
            body.put("updateTime", JsonElementKt.JsonPrimitive(System.currentTimeMillis()));
            JsonObject part = byProvider != null ? byProvider : (JsonObject) location.get(request);
            float timeZone = Float.parseFloat(((JsonPrimitive) location.get("timeZone")).getContent());
            body.put(request, "forecast".equals(request) ? datedForecast(part, timeZone) : part);
        }
        byte[] bytes = new JsonObject(body).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The location's current weather (or forecast) from the provider: its own, or its "currentByProvider" ("forecastByProvider") entry; null when none. */
    private static JsonObject providerPart(JsonObject location, String request, String provider) {
        JsonObject current = (JsonObject) location.get(request);
        JsonObject own = (JsonObject) current.get("provider");
        if (own != null && provider.equals(((JsonPrimitive) own.get("id")).getContent())) {
            return current;
        }
        JsonObject others = (JsonObject) location.get(request + "ByProvider");
        return others != null ? (JsonObject) others.get(provider) : null;
    }

    /** The forecast with each day's date and each alert's start/end put in from now. */
    private static JsonObject datedForecast(JsonObject forecast, float timeZone) {
        long now = System.currentTimeMillis();
        long offset = (long) (timeZone * 3600000L);
        long localDay = Math.floorDiv(now + offset, 86400000L);
        Map<String, JsonElement> result = new LinkedHashMap<>(forecast);
        java.util.List<JsonElement> days = new java.util.ArrayList<>();
        for (JsonElement element : (JsonArray) forecast.get("days")) {
            Map<String, JsonElement> day = new LinkedHashMap<>((JsonObject) element);
            int dayOffset = Integer.parseInt(((JsonPrimitive) day.get("dayOffset")).getContent());
            day.put("date", JsonElementKt.JsonPrimitive(java.time.LocalDate.ofEpochDay(localDay + dayOffset).toString()));
            days.add(new JsonObject(day));
        }
        result.put("days", new JsonArray(days));
        java.util.List<JsonElement> alerts = new java.util.ArrayList<>();
        for (JsonElement element : (JsonArray) forecast.get("alerts")) {
            Map<String, JsonElement> alert = new LinkedHashMap<>((JsonObject) element);
            float start = Float.parseFloat(((JsonPrimitive) alert.get("startOffsetHours")).getContent());
            float end = Float.parseFloat(((JsonPrimitive) alert.get("endOffsetHours")).getContent());
            alert.put("start", JsonElementKt.JsonPrimitive(now + (long) (start * 3600000L)));
            alert.put("end", JsonElementKt.JsonPrimitive(now + (long) (end * 3600000L)));
            alerts.add(new JsonObject(alert));
        }
        result.put("alerts", new JsonArray(alerts));
        return new JsonObject(result);
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> result = new LinkedHashMap<>();
        if (query == null) {
            return result;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }
}
