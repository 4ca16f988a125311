package kaixin1.zuowen11;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A config page on 127.0.0.1, reached through the JVM's standard proxy settings: the screens
 * fetch their fixed .example URLs and this server answers them.
 */
class ConfigServer {
    final List<String> requested = new ArrayList<>();
    private final HttpServer server;

    ConfigServer(String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port; the proxy properties below point at it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context covers every path, so each request gets the same page and is recorded
        // in order.
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // http.proxyHost applies to plain http only; https URLs would bypass this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /**
     * The proxy properties stay set after the server stops.
     */
    void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the page has loaded something (the fetch runs on a thread). */
    static String awaitLoad(WebView page) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s, after which it returns null if nothing has
        // loaded.
        for (int i = 0; i < 500 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            // Runs the tasks posted to the main thread, such as the fetch's onPostExecute.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(page).getLastLoadedUrl();
    }
}
