// Stand-in for the feedback script the app posts to: a local HTTP server on 127.0.0.1 that keeps each
// form posted with action=addItem (time, feedback, email) in memory.
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackServer {

    private static final String HOST = "127.0.0.1";
    private static final String PATH = "/exec";

    /** One posted feedback form. */
    public static final class Item {
        public final String time;
        public final String feedback;
        public final String email;

        Item(String time, String feedback, String email) {
            this.time = time;
            this.feedback = feedback;
            this.email = email;
        }
    }

    private final HttpServer server;
    private final List<Item> items = new CopyOnWriteArrayList<>();

    private FeedbackServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at the given port; port 0 picks any free port. */
    public static FeedbackServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        FeedbackServer feedbackServer = new FeedbackServer(httpServer);
        httpServer.createContext(PATH, feedbackServer::handle);
        httpServer.start();
        return feedbackServer;
    }

    public String getUrl() {
        return "http://" + HOST + ":" + server.getAddress().getPort() + PATH;
    }

    /** The items received so far, in arrival order; safe to read from any thread. */
    public List<Item> getItems() {
        return items;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(exchange.getRequestMethod()) && contentType != null
                    && contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
                if ("addItem".equals(form.get("action"))) {
                    items.add(new Item(form.getOrDefault("time", ""),
                            form.getOrDefault("feedback", ""),
                            form.getOrDefault("email", "")));
                    respond(exchange, 200, "Success");
                    return;
                }
            }
            respond(exchange, 400, "Bad request");
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void respond(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        FeedbackServer feedbackServer = start(port);
        System.out.println(feedbackServer.getUrl());
    }
}
