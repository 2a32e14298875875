package com.allen.haili.net.websocket;

/**
 * WebSocket 的回调（都在主线程）
 */
public interface IReceiveMessage {

    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String message);
}
