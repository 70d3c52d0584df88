/*
 * Runs the public flow once under Robolectric and prints every callback, toast and platform value.
 * The flow is create and init, login by clicking QQ in the chooser dialog, a fixed and a list
 * payment, then logout. It asserts nothing.
 */
package com.obteria.yyb;

import android.app.Activity;

import com.obteria.yyb.bean.PaymentInfo;
import com.obteria.yyb.tools.YSTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plays a game against the SDK and prints what comes back: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Wan3456 sdk = Wan3456.getInstance();
        sdk.onCreate(activity);
        sdk.initSdk(activity, code -> System.out.println("init: " + code));
        sdk.setUserCallBackListener((code, user) ->
                System.out.println("login: " + code + " " + user.getMsg() + " uid " + user.getUid()));
        sdk.login(activity);
        // The chooser is the latest dialog login showed, and the button is found by resource name.
        // If the layout lacks that id, this line fails.
        ShadowDialog.getLatestDialog().findViewById(YSTool.getResId(activity, "yssdk_tologin_qq")).performClick();
        System.out.println("platform: " + sdk.getPlatform());

        PaymentInfo info = new PaymentInfo();
        info.setServerId("1");
        // 6 at ratio 10 makes both pay calls send a recharge value of 60.
        info.setAmount(6);
        info.setRatio(10);
        sdk.pay(activity, info);
        sdk.payList(activity, info, (code, msg) -> System.out.println("payList: " + code + " " + msg));
        // Only the latest toast is read, so any earlier toast from this run is not printed.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        sdk.logout();
        System.out.println("logout: token " + sdk.token + ", platform " + sdk.getPlatform());
    }
}
