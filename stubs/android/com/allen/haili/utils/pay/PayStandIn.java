// Stand-in for the payment services behind the SDKs: the Alipay cashier that PayTask.payV2 opens
// and the WeChat app that IWXAPI.sendReq hands a PayReq to. Payment is a billing service, so it
// answers unpaid (cancelled by the user); only test code sets paid (src/test, same package).
package com.allen.haili.utils.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayStandIn {

    /** set only by tests */
    static boolean paid;

    /** Alipay: the result map PayTask.payV2 returns ("9000" paid, "6001" cancelled). */
    public static Map<String, String> alipay(String orderInfo) {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", paid ? "9000" : "6001");
        m.put("result", paid ? orderInfo : "");
        m.put("memo", paid ? "" : "用户中途取消");
        if (paid) {
            for (String kv : orderInfo.split("&")) {
                if (kv.startsWith("out_trade_no=")) notifyPaid(kv.substring("out_trade_no=".length()), 2);
            }
        }
        return m;
    }

    /** WeChat: the response the app's pay callback receives. */
    public static BaseResp wechat(PayReq req) {
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        if (paid) notifyPaid(req.prepayId.substring(2), 1);
        return resp;
    }

    /**
     * A paid trade is confirmed to the shop's server, as the payment service does (POST /pay/notify
     * on the server the setting haili.api names; without it there is nowhere to confirm to).
     */
    private static void notifyPaid(final String outTradeNo, final int payType) {
        final String api = System.getProperty("haili.api");
        if (api == null) return;
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(api + "/pay/notify").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(("{\"outTradeNo\":\"" + outTradeNo + "\",\"payType\":" + payType + "}").getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (Exception ignored) {
                // the shop learns of the payment later (not stood in for)
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
