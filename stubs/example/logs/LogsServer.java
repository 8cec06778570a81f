/*
 * Stand-in for the app's server at http://logs.example/, which can't be had here. It keeps, in
 * memory, each user that POST /users/ sends as the form field "user" and answers with its number
 * and the user; a request without that field gets 400.
 * Start it with: java stubs/example/logs/LogsServer.java 8080
 */
package example.logs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogsServer {
    public final List<String> users = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LogsServer(InetSocketAddress address) throws IOException {
        server = HttpServer.create(address, 0);
        server.createContext("/users/", this::registerUser);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void registerUser(HttpExchange exchange) throws IOException {
        String user = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && field[0].equals("user")) {
                user = URLDecoder.decode(field[1], "UTF-8");
            }
        }
        String answer;
        if (!"POST".equals(exchange.getRequestMethod()) || user == null) {
            answer = "the form field user is required";
            exchange.sendResponseHeaders(400, answer.length());
        } else {
            users.add(user);
            answer = users.size() + " " + user;
            exchange.sendResponseHeaders(200, 0);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        LogsServer server = new LogsServer(new InetSocketAddress(Integer.parseInt(args[0])));
        System.out.println("Listening on port " + server.port());
    }
}
