package com.allen.haili.net.websocket;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 单个 WebSocket 连接（秒杀下单等结果用），基于 okhttp；回调切回主线程
 */
public class WebSocketManager {

    private static final WebSocketManager INSTANCE = new WebSocketManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private IReceiveMessage receiveMessage;

    public static WebSocketManager getInstance() {
        return INSTANCE;
    }

    /** 连接 url（ws:// 或 wss://），之前的连接先关掉 */
    public void init(String url, IReceiveMessage receiveMessage) {
        close();
        this.receiveMessage = receiveMessage;
        // 和接口请求一样：设置了系统属性haili.api时改连该地址，path不变
        HttpUrl target = HttpUrl.parse(url.replaceFirst("^ws", "http"));
        HttpUrl api = HttpUrl.parse(System.getProperty("haili.api", ""));
        if (target != null && api != null) {
            target = target.newBuilder().scheme(api.scheme()).host(api.host()).port(api.port()).build();
        }
        Request request = new Request.Builder().url(target == null ? url : target.toString()).build();
        final IReceiveMessage listener = receiveMessage;
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                main.post(() -> listener.onConnectSuccess());
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                main.post(() -> listener.onMessage(text));
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                main.post(() -> listener.onClose());
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                if (webSocket == ws) {
                    main.post(() -> listener.onConnectFailed());
                }
            }
        });
    }

    /** 关闭当前连接 */
    public void close() {
        WebSocket ws = webSocket;
        webSocket = null;
        receiveMessage = null;
        if (ws != null) {
            ws.close(1000, "close");
        }
    }
}
