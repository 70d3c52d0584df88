// Stand-in for the union SDK's sign-in and billing service: it makes a local login, and every payment is unpaid.
package com.obteria.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.bean.UnionPaymentInfo;
import com.obteria.sdk.inter.UnionPayCallBackListener;
import com.obteria.sdk.inter.UnionUserCallBackListener;

import java.util.Random;

public class UnionWan3456 {
    private static final String TAG = "UnionWan3456";
    private static UnionWan3456 instance;
    private UnionUserCallBackListener userListener;

    public static UnionWan3456 getInstance(Context context) {
        if (instance == null)
            instance = new UnionWan3456();
        return instance;
    }

    public void initSdk(Activity activity, int screenOrientation, UnionUserCallBackListener listener) {
        Log.d(TAG, "initSdk " + screenOrientation);
    }

    public void setUserListener(Context context, UnionUserCallBackListener listener) {
        userListener = listener;
    }

    public void login(Context context) {
        int uid = new Random().nextInt(Integer.MAX_VALUE);
        int tstamp = (int) (System.currentTimeMillis() / 1000);
        String sign = Integer.toHexString((uid + ":" + tstamp).hashCode());
        userListener.onLoginSuccess(uid, tstamp, sign, 0);
    }

    public void pay(Context context, UnionPaymentInfo info, UnionPayCallBackListener listener) {
        Log.d(TAG, "pay " + info);
        listener.callback(1, new OrderInfo());
    }

    public void logout(Context context) {
        if (userListener != null)
            userListener.onLogout();
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestory() {
        Log.d(TAG, "onDestory");
    }
}
