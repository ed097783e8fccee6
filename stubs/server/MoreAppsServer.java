// Stand-in for the company web service behind ApiConstants.serverUrl, which can't be had here.
// Run: java stubs/server/MoreAppsServer.java PORT [DIR]  (DIR defaults to stubs/server)
// A POST of the form field id answers {"Data":[...]}: that company's apps from DIR/apps.tsv,
// whose first line names the fields. GET /icons/NAME serves DIR/icons/NAME. Icon and image
// paths in the data that start with / are given back against the address the request came to.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class MoreAppsServer {

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> handle(exchange, dir));
        server.start();
        System.out.println("More Apps stand-in on http://localhost:" + args[0] + "/");
    }

    static void handle(HttpExchange exchange, Path dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/icons/")) {
            Path icon = dir.resolve(path.substring(1));
            if (Files.isRegularFile(icon))
                send(exchange, 200, "image/png", Files.readAllBytes(icon));
            else
                send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String companyId = null;
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("id"))
                companyId = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        List<String> lines = Files.readAllLines(dir.resolve("apps.tsv"), StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        int company = Arrays.asList(keys).indexOf("company_id");
        StringBuilder json = new StringBuilder();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            if (!values[company].equals(companyId))
                continue;
            json.append(json.length() == 0 ? "{" : ",{");
            for (int i = 0; i < keys.length; i++) {
                String value = keys[i].endsWith("_url") && values[i].startsWith("/") ? base + values[i] : values[i];
                json.append(i == 0 ? "" : ",").append(quote(keys[i])).append(':').append(quote(value));
            }
            json.append('}');
        }
        send(exchange, 200, "application/json", ("{\"Data\":[" + json + "]}").getBytes(StandardCharsets.UTF_8));
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
