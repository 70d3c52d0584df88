/*
 * Checks the Wan3456 singleton end to end under Robolectric. setUp resets it to mode 1, logs out,
 * initialises again and records every login callback. Each test then drives the login chooser,
 * payment, logout or lifecycle calls and asserts on callbacks, toasts, dialogs and log lines.
 * Because the instance is shared between tests, each test relies on setUp to clear what the
 * previous one left.
 */
package com.obteria.yyb;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.obteria.yyb.bean.PaymentInfo;
import com.obteria.yyb.bean.YSUser;
import com.obteria.yyb.tools.StatusCode;
import com.obteria.yyb.tools.YSTool;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Wan3456Test {
    private Activity activity;
    private Wan3456 sdk;
    /**
     * Set by the init listener registered in setUp; stays -1 if that listener never fires.
     */
    private int initCode = -1;
    /**
     * codes and users grow together, one entry per login callback, so index n in both belongs to
     * the same callback.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<YSUser> users = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = Wan3456.getInstance();
        // The static mode survives between tests. 1 sends calls to YSDKApi and 2 to UnionWan3456,
        // as lifecycleAndVplayer shows, so every test starts back at 1.
        Wan3456.yyb_status = 1;
        // Clears any token and platform left by an earlier test; initLoginThroughChooserAndLogout
        // shows logout nulls both.
        sdk.logout();
        sdk.initSdk(activity, code -> initCode = code);
        sdk.setUserCallBackListener((code, user) -> {
            codes.add(code);
            users.add(user);
        });
    }

    /**
     * Clicks a button found by resource name on the latest dialog and returns that dialog so
     * callers can check whether it closed. With no dialog shown, getLatestDialog gives null and
     * this throws.
     */
    private Dialog tap(String button) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(YSTool.getResId(activity, button)).performClick();
        return chooser;
    }

    /**
     * Text of the latest toast only; earlier toasts in the same test are not kept.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void initLoginThroughChooserAndLogout() {
        assertEquals(StatusCode.INIT_SUCCESS, initCode);
        // LOGIN_DOWN is expected to push the chooser's login box down through a top margin of 200.
        sdk.setLoginParams(LoginDialog.LOGIN_DOWN);
        sdk.login(activity);
        LinearLayout box = ShadowDialog.getLatestDialog().findViewById(YSTool.getResId(activity, "yssdk_login_dialog"));
        assertEquals(200, ((LinearLayout.LayoutParams) box.getLayoutParams()).topMargin);

        // Choosing QQ must close the chooser and produce one LOGIN_SUCCESS with a uid, a stored
        // token and QQ as the platform.
        assertFalse(tap("yssdk_tologin_qq").isShowing());
        assertEquals(YSUser.LOGIN_SUCCESS, (int) codes.get(0));
        assertNotNull(users.get(0).getUid());
        assertNotNull(sdk.token);
        assertEquals(ePlatform.QQ, sdk.getPlatform());

        // Logout must clear the token and return the platform to ePlatform.None.
        sdk.logout();
        assertNull(sdk.token);
        assertEquals(ePlatform.None, sdk.getPlatform());
    }

    @Test
    public void loginGuards() {
        // Each guard is tripped on its own while the others hold, and is identified by its toast.
        Wan3456.isInit = false;
        sdk.login(activity);
        assertEquals("初始化失败，不能登录操作", toast());
        Wan3456.isInit = true;
        sdk.token = "live";
        sdk.login(activity);
        assertEquals("未注销，不能重新登录", toast());
        sdk.token = null;
        sdk.setUserCallBackListener(null);
        sdk.login(activity);
        assertEquals("未设置登录监听", toast());
        // None of the refused logins may open the chooser. ShadowDialog gives null when no dialog
        // was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginAgainFromRecordSkipsChooser() {
        // The first login goes through the chooser with WX. With the token cleared but the YSDK
        // record kept, the second login must finish from the record, so only one dialog is ever
        // shown.
        sdk.login(activity);
        tap("yssdk_tologin_wx");
        sdk.token = null;
        sdk.login(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(YSUser.LOGIN_SUCCESS, (int) codes.get(1));
        assertNotNull(sdk.token);
        assertEquals(ePlatform.WX, sdk.getPlatform());
    }

    @Test
    public void ysdkFailuresAndCancels() {
        sdk.login(activity);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.dismiss();
        // Feeds YSDK login results straight to the listener Wan3456 builds, without going through
        // the chooser.
        UserListener listener = sdk.getYYBUserListener(activity);
        UserLoginRet ret = new UserLoginRet();
        // With flag 1001 the dismissed chooser must show again, and the game gets the message
        // asserted below.
        ret.flag = 1001;
        listener.OnLoginNotify(ret);
        assertTrue(chooser.isShowing());
        assertEquals("用户取消登录！", users.get(0).getMsg());
        // Flag 2000 must both toast and report LOGIN_FAIL, with different texts for the toast and
        // the callback message.
        ret.flag = 2000;
        listener.OnLoginNotify(ret);
        assertEquals("手机未安装微信软件！", toast());
        assertEquals("未安装微信！", users.get(1).getMsg());
        assertEquals(YSUser.LOGIN_FAIL, (int) codes.get(1));
        // While a token is held, a success flag must be ignored, so no third callback arrives.
        sdk.token = "live";
        ret.flag = 0;
        listener.OnLoginNotify(ret);
        assertEquals(2, codes.size());
    }

    @Test
    public void payRefusalsAndResults() throws InterruptedException {
        PaymentInfo info = new PaymentInfo();
        info.setAmount(6);
        info.setRatio(10);
        List<String> results = new ArrayList<>();
        // With no token yet, both calls are refused with the same toast, and the payList listener
        // is not called.
        sdk.payList(activity, info, (code, msg) -> results.add(code + msg));
        assertEquals("token失效 请重新登录", toast());
        Thread.sleep(1100); // pay refuses calls within 1000 ms of the last one, in any test
        sdk.pay(activity, info);
        assertEquals("token失效 请重新登录", toast());

        // After a QQ login, pay reaches YSDK and its ret of 1 shows as a failure toast. A second
        // pay at once is refused as too fast, but the payList right after still goes through.
        sdk.login(activity);
        tap("yssdk_tologin_qq");
        sdk.pay(activity, info);
        assertTrue(toast().startsWith("支付失败"));
        sdk.pay(activity, info);
        assertEquals("点击太快了", toast());
        sdk.payList(activity, info, (code, msg) -> results.add(code + msg));
        // Only the logged-in payList reached the listener, with code 1 and the message joined
        // directly after it.
        assertEquals("[1unpaid: billing stand-in]", results.toString());
        // Both recharges send 60, from 6 times 10, and differ only in canChange. The zone is null
        // because no server id was set.
        assertEquals("[recharge zone null value 60 canChange false ext null, recharge zone null value 60 canChange true ext null]",
                logs("YSDKApi"));
    }

    @Test
    public void unionLoginPayAndLogout() throws InterruptedException {
        sdk.login(activity);
        tap("yssdk_tologin_qq");
        sdk.token = null; // a YSDK login record stays
        // In mode 2, login goes to UnionWan3456, whose uid is an int, so the uid string must be
        // all digits.
        Wan3456.yyb_status = 2;
        sdk.login(activity);
        assertEquals(YSUser.LOGIN_SUCCESS, (int) codes.get(1));
        assertTrue(users.get(1).getUid().matches("\\d+"));
        // UnionUserCallback is an inner class, so it is built through sdk.new. A failed union
        // login must reach the game as LOGIN_FAIL.
        sdk.new UnionUserCallback(activity).onLoginFailed("x");
        assertEquals(YSUser.LOGIN_FAIL, (int) codes.get(2));

        PaymentInfo info = new PaymentInfo();
        info.setServerId("s1");
        info.setGameRole("role");
        info.setRoleLevel("9");
        info.setServerName("north");
        info.setExtraInfo("ext");
        info.setItemName("gems");
        info.setAmount(6);
        info.setCount(3);
        info.setRatio(10);
        Thread.sleep(1100);
        sdk.pay(activity, info);
        // A union status of 1 shows as the bare failure toast, without a message.
        assertEquals("支付失败", toast());
        // The entry at index 1 must be the pay line, with all nine PaymentInfo fields copied in
        // order.
        assertEquals("pay s1 role 9 north ext gems 6 3 10", ShadowLog.getLogsForTag("UnionWan3456").get(1).msg);
        sdk.logout();
        // Logout in mode 2 is expected to toast success.
        assertEquals("登出成功", toast());
    }

    @Test
    public void lifecycleAndVplayer() {
        // In mode 1, onCreate is expected to log both onCreate and handleIntent, and onNewIntent a
        // second handleIntent, which gives the YSDKApi list asserted below.
        sdk.onCreate(activity);
        sdk.onResume(activity);
        sdk.onRestart(activity);
        sdk.onPause(activity);
        sdk.onStop(activity);
        sdk.onNewIntent(null);
        sdk.onActivityResult(activity, 1, 2, null);
        sdk.onDestory(activity);
        sdk.openVplayer();
        // After the switch to mode 2, none of these calls may reach YSDKApi. The union side logs
        // resume, pause and destroy, and onStop logs nothing.
        Wan3456.yyb_status = 2;
        sdk.onResume(activity);
        sdk.onStop(activity);
        sdk.onPause(activity);
        sdk.onDestory(activity);
        assertEquals("[onCreate, handleIntent, onResume, onRestart, onPause, onStop, handleIntent, onActivityResult 1 2, onDestroy]",
                logs("YSDKApi"));
        assertEquals("[initSdk 4, onResume, onPause, onDestory]", logs("UnionWan3456"));
        assertEquals("[performFeature vplayer]", logs("ImmersiveIconApi"));
    }

    /**
     * Collects only the message text for one tag, in logging order, and returns it as a list
     * string for comparison.
     */
    private static String logs(String tag) {
        List<String> list = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            list.add(item.msg);
        return list.toString();
    }
}
