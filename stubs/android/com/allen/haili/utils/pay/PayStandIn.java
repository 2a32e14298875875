// Stand-in for the payment services behind the SDKs: the Alipay cashier that PayTask.payV2 opens
// and the WeChat app that IWXAPI.sendReq hands a PayReq to. Payment is a billing service, so it
// answers unpaid (cancelled by the user); only test code sets paid (src/test, same package).
package com.allen.haili.utils.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
        return m;
    }

    /** WeChat: the response the app's pay callback receives. */
    public static BaseResp wechat(PayReq req) {
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        return resp;
    }
}
