/*
 * Stand-in for the notification server behind Const.NOTIFICATION_URL, which can't be had here.
 * On loopback, it keeps the notifications POSTed to it (the heading on the first line, the content
 * below) and answers a GET with {"notifications":[{"headings":{"en":..},"contents":{"en":..}}, ...]}, newest first.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class NotificationServer {

    private final HttpServer server;
    private final List<String> notifications = new ArrayList<>();

    public NotificationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void post(String heading, String content) {
        notifications.add(0, "{\"headings\":{\"en\":" + quote(heading)
                + "},\"contents\":{\"en\":" + quote(content) + "}}");
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = "{\"notifications\":[" + String.join(",", notifications) + "]}";
        if ("POST".equals(exchange.getRequestMethod())) {
            String[] lines = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next()
                    .split("\n", 2);
            post(lines[0], lines.length > 1 ? lines[1] : "");
            body = "";
        }
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    public static void main(String[] args) throws IOException {
        NotificationServer server = new NotificationServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Notification server on " + server.getUrl());
    }
}
