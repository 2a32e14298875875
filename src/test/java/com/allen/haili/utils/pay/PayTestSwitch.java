package com.allen.haili.utils.pay;

/** Lets a test make the payment stand-in answer paid (PayStandIn.paid is package-private). */
public class PayTestSwitch {
    public static void setPaid(boolean paid) {
        PayStandIn.paid = paid;
    }
}
