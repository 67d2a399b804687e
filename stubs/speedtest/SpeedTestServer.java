// Stand-in for the speed-test service (its servers can't be reached from here): a small working
// HTTP server on 127.0.0.1 that serves the client settings (the caller's address and the latitude
// and longitude it is given), a list of test servers at different places, all served by itself
// under /<id>/, their latency file, download files in the sizes asked for, and an upload URL that
// reads the whole body and answers its length. Point AppConstants at configLink() and serversLink().
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeedTestServer implements AutoCloseable {

    /** id, name, sponsor, latitude, longitude of the servers it lists. */
    private static final String[][] SERVERS = {
            {"1", "Paris", "Loopback One", "48.8566", "2.3522"},
            {"2", "Tokyo", "Loopback Two", "35.6762", "139.6503"},
    };
    private static final Pattern FILE = Pattern.compile("/(\\d+)/(latency\\.txt|upload\\.php|random(\\d+)x\\3\\.jpg)");

    private final HttpServer server;
    private final double latitude, longitude;
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();

    public SpeedTestServer(double latitude, double longitude) throws IOException {
        this.latitude = latitude;
        this.longitude = longitude;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String configLink() {
        return base() + "/speedtest-config.php";
    }

    public String serversLink() {
        return base() + "/speedtest-servers-static.php";
    }

    /** How many requests the server with this id has had. */
    public int requests(String id) {
        return requests.getOrDefault(id, 0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/speedtest-config.php")) {
            body = String.format(Locale.US, "<settings><client ip=\"%s\" lat=\"%.4f\" lon=\"%.4f\"/></settings>",
                    exchange.getRemoteAddress().getAddress().getHostAddress(), latitude, longitude).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/speedtest-servers-static.php")) {
            StringBuilder list = new StringBuilder("<settings><servers>");
            for (String[] s : SERVERS) {
                list.append(String.format("<server url=\"%s/%s/upload.php\" lat=\"%s\" lon=\"%s\" name=\"%s\" sponsor=\"%s\" id=\"%s\" host=\"127.0.0.1:%d\"/>",
                        base(), s[0], s[3], s[4], s[1], s[2], s[0], server.getAddress().getPort()));
            }
            body = list.append("</servers></settings>").toString().getBytes(StandardCharsets.UTF_8);
        } else {
            Matcher file = FILE.matcher(path);
            if (!file.matches() || Integer.parseInt(file.group(1)) > SERVERS.length) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            requests.merge(file.group(1), 1, Integer::sum);
            if (file.group(3) != null) {
                int side = Integer.parseInt(file.group(3));
                body = new byte[side * side];
            } else if (file.group(2).equals("upload.php")) {
                long length = 0;
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[16 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) length += n;
                }
                body = ("size=" + length).getBytes(StandardCharsets.UTF_8);
            } else {
                body = "test=test\n".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
