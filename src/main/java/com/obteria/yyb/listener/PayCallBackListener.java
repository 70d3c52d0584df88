/*
 * Gets the YSDK pay code and message from PayPresent.getPaylist, unchanged.
 */
package com.obteria.yyb.listener;

public interface PayCallBackListener {
    /**
     * @param code 支付结果码，0为成功
     */
    void onPayCallBack(int code, String msg);
}
