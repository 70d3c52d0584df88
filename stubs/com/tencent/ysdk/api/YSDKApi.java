// Stand-in for Tencent's YSDK sign-in and billing service: a local login record, and every recharge unpaid.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {
    private static final String TAG = "YSDKApi";
    private static UserListener userListener;
    private static UserLoginRet record;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /**
     * Returns a login at once with random ids, unlike YSDK, whose login hands off to QQ or WeChat
     * and reports back later through the listener.
     */
    public static void login(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.ordinal();
        ret.open_id = UUID.randomUUID().toString();
        ret.access_token = UUID.randomUUID().toString();
        record = ret;
        userListener.OnLoginNotify(ret);
    }

    public static void getLoginRecord(UserLoginRet ret) {
        if (record == null) {
            ret.flag = 3100;
            ret.msg = "no login record";
            return;
        }
        ret.flag = record.flag;
        ret.msg = record.msg;
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.access_token = record.access_token;
    }

    public static void logout() {
        record = null;
    }

    /**
     * Reports ret 1 at once without any pay screen, unlike YSDK, which opens its billing flow.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
                                String ysdkExt, PayListener listener) {
        Log.d(TAG, "recharge zone " + zoneId + " value " + saveValue + " canChange " + isCanChange + " ext " + ysdkExt);
        PayRet ret = new PayRet();
        ret.ret = 1;
        ret.msg = "unpaid: billing stand-in";
        listener.OnPayNotify(ret);
    }

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public static void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
