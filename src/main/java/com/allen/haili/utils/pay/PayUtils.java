package com.allen.haili.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.allen.haili.bean.EventMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付：支付宝结果以 Message(what=1, obj=结果Map) 发给 handler；
 * 微信结果以事件 EventMessage("WxBaseResp", BaseResp) 发给此刻已注册的支付页面（不留粘性事件，下一个页面不会再收到）。
 */
public class PayUtils {

    private static final int SDK_PAY_FLAG = 1;

    /** 支付宝支付，orderInfo 为服务端签好的订单串；在子线程调起，结果回到 handler 所在线程 */
    public static void sendZfbPlay(final String orderInfo, final Handler handler, final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = PayStandIn.alipay(orderInfo);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /** 微信支付，参数为服务端返回的预支付信息 */
    public static void sendWxPlay(String appId, String partnerId, String prepayId, String packageValue,
                                  String nonceStr, String sign, String timeStamp, IWXAPI api) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.sign = sign;
        req.timeStamp = timeStamp;
        EventBus.getDefault().post(new EventMessage<>("WxBaseResp", PayStandIn.wechat(req)));
    }
}
