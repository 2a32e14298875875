// Part of the stand-in for the app's remote API server: a websocket endpoint (the flash-sale order
// result), on okhttp's MockWebServer, since the JDK's HTTP server cannot upgrade a connection.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.Function;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Listens on a port of its own; the API server's port answers a request under the prefix with a
 * redirect (307) to the same path here, which okhttp follows for a websocket too. On opening,
 * the socket sends the one text message that message computes from the path's last segment.
 */
public class SocketEndpoint {

    private final MockWebServer server = new MockWebServer();

    public static SocketEndpoint start(ApiServer api, String prefix, Function<String, String> message) throws IOException {
        SocketEndpoint e = new SocketEndpoint();
        e.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (!path.startsWith(prefix)) return new MockResponse().setResponseCode(404);
                String key = path.substring(prefix.length());
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket ws, Response response) {
                        ws.send(message.apply(key));
                    }

                    @Override
                    public void onClosing(WebSocket ws, int code, String reason) {
                        ws.close(1000, null);
                    }
                });
            }
        });
        e.server.start(InetAddress.getLoopbackAddress(), 0);
        api.raw(prefix, (HttpExchange ex) -> {
            ex.getResponseHeaders().set("Location", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + e.server.getPort() + ex.getRequestURI().getRawPath());
            ex.sendResponseHeaders(307, -1);
            ex.close();
        });
        return e;
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }
}
