/*
 * Starts YSDK recharges for a game order in two forms that share recharge. One has a fixed amount
 * and shows its result only as a toast. The other lets the player change the amount and passes
 * code and message straight to the game's listener.
 */
package com.obteria.yyb.present;

import android.content.Context;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.obteria.yyb.bean.PaymentInfo;
import com.obteria.yyb.listener.PayCallBackListener;
import com.obteria.yyb.utils.ToastUtils;

public class PayPresent {

    /**
     * 固定金额充值，结果以toast提示
     */
    public void getPayOrderId(Context context, PaymentInfo paymentInfo) {
        recharge(paymentInfo, false, new PayListener() {
            @Override
            public void OnPayNotify(PayRet payRet) {
                ToastUtils.showShort(payRet.ret == 0 ? "支付成功" : "支付失败：" + payRet.msg);
            }
        });
    }

    /**
     * 玩家可改金额的充值列表，结果交给游戏的监听
     */
    public void getPaylist(Context context, PaymentInfo paymentInfo, final PayCallBackListener payCallBackListener) {
        recharge(paymentInfo, true, new PayListener() {
            @Override
            public void OnPayNotify(PayRet payRet) {
                payCallBackListener.onPayCallBack(payRet.ret, payRet.msg);
            }
        });
    }

    private void recharge(PaymentInfo paymentInfo, boolean isCanChange, PayListener listener) {
        // int multiplication: 6 at ratio 10 gives 60, and a product past Integer.MAX_VALUE wraps
        // before it is turned into a string.
        String saveValue = String.valueOf(paymentInfo.getAmount() * paymentInfo.getRatio());
        // The server id is sent as the zone and the extra info as the YSDK ext field. No app
        // resource data is sent.
        YSDKApi.recharge(paymentInfo.getServerId(), saveValue, isCanChange, null, paymentInfo.getExtraInfo(), listener);
    }
}
