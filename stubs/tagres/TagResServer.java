// Stand-in for the maker's tag-resource server (api.tagres.example), for the tests and the start
// command: on 127.0.0.1 it answers /api/tag/getTagResourceList/{tagId}?page=&pageSize= from
// stubs/tagres.json, whose image paths it makes absolute on itself, and serves stubs/img/.
package tagres;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagResServer {

    /**
     * Starts the server on a free port and sets tagres.host to it.
     */
    public static HttpServer start() throws IOException {
        Map<String, List<Object>> tags = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/tagres.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Object>>>() {}.getType());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/tag/getTagResourceList/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            List<Object> items = tags.get(path.substring(path.lastIndexOf('/') + 1));
            Map<String, Integer> query = new HashMap<>();
            for (String param : exchange.getRequestURI().getQuery().split("&")) {
                query.put(param.split("=")[0], Integer.parseInt(param.split("=")[1]));
            }
            int from = Math.min(items.size(), (query.get("page") - 1) * query.get("pageSize"));
            String json = new Gson().toJson(items.subList(from, Math.min(items.size(), from + query.get("pageSize"))));
            send(exchange, 200, json.replace("\"/img/", "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/img/", exchange -> {
            File file = new File("stubs" + exchange.getRequestURI().getPath());
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.start();
        System.setProperty("tagres.host", "127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
