/*
 * Singleton that sends init, login, pay, logout and Activity lifecycle calls to one of two back
 * ends, chosen by the static yyb_status: 1 uses YSDK with a QQ/WeChat chooser dialog, 2 uses the
 * UnionWan3456 SDK. Shared state ties the calls together: token marks a live session, isInit gates
 * login, and mUserBackListener receives every login result. Call initSdk first, then
 * setUserCallBackListener, then login; pay and payList proceed only while token is non-empty.
 */
package com.obteria.yyb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.immersiveicon.ImmersiveIconApi;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.obteria.sdk.UnionWan3456;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.bean.UnionPaymentInfo;
import com.obteria.sdk.inter.UnionPayCallBackListener;
import com.obteria.sdk.inter.UnionUserCallBackListener;
import com.obteria.yyb.bean.PaymentInfo;
import com.obteria.yyb.bean.YSUser;
import com.obteria.yyb.listener.InitCallBackListener;
import com.obteria.yyb.listener.PayCallBackListener;
import com.obteria.yyb.listener.UserCallBackListener;
import com.obteria.yyb.present.InitPresent;
import com.obteria.yyb.present.LoginPresent;
import com.obteria.yyb.present.PayPresent;
import com.obteria.yyb.tools.StatusCode;
import com.obteria.yyb.tools.YSTool;
import com.obteria.yyb.utils.LogUtils;
import com.obteria.yyb.utils.ToastUtils;
import com.obteria.yyb.utils.Utils;

public class Wan3456 {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Wan3456 instance;
    /**
     * The Activity passed to initSdk; the union logout and the login-record path use it instead of
     * the context passed in.
     */
    public Context mContext;
    public String token;
    /**
     * Time in milliseconds of the last pay attempt, used for the one-second tap guard in pay.
     */
    private long preTime;
    private UserCallBackListener mUserBackListener;
    /**
     * Assigned only when the YSDK chooser is built; the cancel cases in OnLoginNotify show it
     * again.
     */
    private LoginDialog loginDialog;
    /**
     * login refuses to run until this is true; this file never sets it.
     */
    public static boolean isInit = false;

    private Wan3456() {
    }

    public static Wan3456 getInstance() {
        if (instance == null)
            instance = new Wan3456();
        return instance;
    }
    
    /**
     * 1 selects YSDK and 2 the union SDK; with any other value, login, pay and the lifecycle
     * methods reach neither back end.
     */
    public static int yyb_status = 1;
    
    /**
     * The union SDK is initialized here whatever yyb_status is; InitPresent then reports the init
     * result to the given listener.
     */
    public void initSdk(Activity mContext, InitCallBackListener initCallBackListener) {
        this.mContext = mContext;
        UnionWan3456.getInstance(mContext).initSdk(mContext, 4, null);
        Utils.init(mContext.getApplication());

        InitPresent initPresent = new InitPresent(initCallBackListener);
        initPresent.init(mContext);
    }

    /**
     * 账号登录回调
     *
     * @param userBackListener
     */
    public void setUserCallBackListener(UserCallBackListener userBackListener) {
        this.mUserBackListener = userBackListener;
    }

    /**
     * 账号登录
     *
     * @param context
     */
    public void login(final Context context) {
        if (!isInit) {
            Toast.makeText(context, "初始化失败，不能登录操作", Toast.LENGTH_SHORT).show();
            return;
        }

        if(mUserBackListener == null){
        	ToastUtils.showShort("未设置登录监听");
        	return;
        }
        // A non-empty token means a session is still open, so logout must run before another
        // login.
        if (!TextUtils.isEmpty(token)) {
            ToastUtils.showShort("未注销，不能重新登录");
            return;
        }
    	UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
       // A flag of 0 means a YSDK login record exists (as in getPlatform). With yyb_status 1 that
       // case skips the chooser and logs in directly.
       if(ret.flag !=0 || yyb_status != 1){ //未登录过
	        // For example, yyb_status 1 with no record opens the chooser, while yyb_status 2
	        // always goes to union login, whether or not a YSDK record exists.
	        if(yyb_status == 1){
	        	LogUtils.d(StatusCode.SDK_VERSION, "登录-------------》");
		        // The listener is registered before the dialog appears, so results from the QQ and
		        // WeChat buttons reach OnLoginNotify.
		        YSDKApi.setUserListener(new YYBUserListener(context));	//设置应用宝登录监听
		        loginDialog = new LoginDialog(context, YSTool.getResStyle(context, "yssdk_yeepay_dialog_style")); //登录选择界面
	        }else if(yyb_status == 2){
	        	UnionWan3456.getInstance(context).setUserListener(context, new UnionUserCallback(context));
	        	UnionWan3456.getInstance(context).login(context);
	        }
        }else{ //之前登录过
        	doYSLogin(mContext);
        }  
    }
    
    /**
     * 打开启动豆助手
     */
    public void openVplayer() {
		ImmersiveIconApi.getInstance().performFeature("vplayer");
    }
    
    /**
     * 应用宝登录
     * @param context
     */
    private void doYSLogin(Context context) {
        // Each call builds a new LoginPresent that reports to the current user listener.
        LoginPresent loginPresent = new LoginPresent(mUserBackListener);
        loginPresent.ysLogin(context);
    }
    
    /**
     * 默认支付
     * @param context
     * @param paymentInfo
     */
    public void pay(Context context, final PaymentInfo paymentInfo) {
        long curTime = System.currentTimeMillis();
        // Example: a tap at 5000 ms and the next at 5600 ms gives 600 < 1000, so it is rejected
        // and preTime becomes 5600; a tap at 6200 is rejected as well, so the user must wait a
        // full second after the last tap.
        if (curTime - preTime < 1000) {
            Toast.makeText(context, "点击太快了", 1000).show();
            preTime = curTime;
            return;
        }
    	if(yyb_status == 1){
    		
            // The token check applies only on the YSDK path; the union path leaves the session
            // check to its own SDK.
            if (TextUtils.isEmpty(token) ) {
                ToastUtils.showShort("token失效 请重新登录");
                return;
            }

            PayPresent payPresent = new PayPresent();
            payPresent.getPayOrderId(context, paymentInfo);
		}else if(yyb_status == 2){
			 // Fields are copied one by one into the union bean, so any new PaymentInfo field has
			 // to be added here too.
			 UnionPaymentInfo upinfo = new UnionPaymentInfo();
	         upinfo.setServerId(paymentInfo.getServerId());
	         upinfo.setGameRole(paymentInfo.getGameRole());
	         upinfo.setRoleLevel(paymentInfo.getRoleLevel());
	         upinfo.setServerName(paymentInfo.getServerName());
	         upinfo.setExtraInfo(paymentInfo.getExtraInfo());
	         upinfo.setItemName(paymentInfo.getItemName());
	         upinfo.setAmount(paymentInfo.getAmount());
	         upinfo.setCount(paymentInfo.getCount());
	         upinfo.setRatio(paymentInfo.getRatio());
	         
			 UnionWan3456.getInstance(context).pay(context, upinfo, new UnionPayCallback());
		}
        // Runs after every attempt that passes the tap guard, including one where yyb_status
        // matches neither branch.
        preTime = curTime;

    }

    /**
     * 获取支付列表
     *
     * @param context
     * @param paymentInfo
     */
    public void payList(Context context, final PaymentInfo paymentInfo, final PayCallBackListener payCallBackListener) {
    	
        // Unlike pay, this checks the token and uses PayPresent whatever yyb_status is.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token失效 请重新登录");
            return;
        }

        PayPresent payPresent = new PayPresent();
        payPresent.getPaylist(context, paymentInfo, payCallBackListener);
    }


    /*
    注销
     */
    public void logout() {
        // The token is cleared before the SDK call, so the next login passes its token guard.
        token = null;
        if(yyb_status == 1){
        	YSDKApi.logout();
		}else if(yyb_status == 2){
			UnionWan3456.getInstance(mContext).logout(mContext);
		}
        
    }
    
    /**
     * activity相关生命周期接口
     * @param activity
     */
    public void onCreate(Activity activity) {
        // YSDK gets this callback whatever yyb_status is; the launch intent is handed over in case
        // YSDK is handling a wakeup.
        Utils.init(activity.getApplication());
        YSDKApi.onCreate(activity);
        YSDKApi.handleIntent(activity.getIntent());
    }
    
    public void onStart(Activity activity) {

    }

    public void onResume(Activity activity) {
    	 if(yyb_status == 1){
    		 YSDKApi.onResume(activity);
         }else if(yyb_status == 2){
        	 UnionWan3456.getInstance(activity).onResume();
         }
        
    }

    /**
     * onRestart, onStop, onNewIntent and onActivityResult forward only to YSDK; nothing here sends
     * them to the union SDK.
     */
    public void onRestart(Activity activity) {
    	LogUtils.d(StatusCode.SDK_VERSION, "onRestart");
    	 if(yyb_status == 1){
        	YSDKApi.onRestart(activity);
            }
    }

    public void onPause(Activity activity) {
    	if(yyb_status == 1){
    		YSDKApi.onPause(activity);
        }else if(yyb_status == 2){
       	 UnionWan3456.getInstance(activity).onPause();
        }
    }

    public void onStop(Activity activity) {
    	 if(yyb_status == 1){
    		 YSDKApi.onStop(activity);
         }
    }

    public void onDestory(Activity activity) {
    	if(yyb_status == 1){
    		 YSDKApi.onDestroy(activity);
         }else if(yyb_status == 2){
        	 UnionWan3456.getInstance(activity).onDestory();
         }   
    }

    public void onNewIntent(Intent intent) {
    	 if(yyb_status == 1){
    		 YSDKApi.handleIntent(intent);
         }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    	 if(yyb_status == 1){
    		 YSDKApi.onActivityResult(requestCode, resultCode, data);
    	 }
    }
    
    /**
     * 登录界面UI参数
     * @param param(LoginDialog LOGIN_CENTER\LOGIN_DOWN...)
     */
	public void setLoginParams(int param) {
    	// Takes effect when the next LoginDialog is built, so call it before login shows the
    	// chooser.
    	LoginDialog.LOGIN_TOPMARGIN = param;
    }
	/**
	 * 应用宝登录
	 * @param context
	 * @return
	 */
    public UserListener getYYBUserListener(Context context) {
        // Returns a new listener bound to the given context, for hosts that register it with YSDK
        // themselves.
        return new YYBUserListener(context);

    }

    /**
     * 之前登录记录
     * @return
     */
    public ePlatform getPlatform() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);

        if (ret.flag == 0) {
            // Converts the platform stored in the record to the enum; without a record the result
            // is ePlatform.None.
            return ePlatform.getEnum(ret.platform);
        }

        return ePlatform.None;
    }

    /*
    应用宝回调
     */
    public class YYBUserListener implements UserListener {
        private Context nContext;

        public YYBUserListener(Context context) {
            this.nContext = context;
        }

        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            LogUtils.d(StatusCode.SDK_VERSION, userLoginRet.toString());
            YSUser user = new YSUser();
            switch (userLoginRet.flag) {
                case 0: //登陆成功 
                	// Server login runs only while no token exists, so repeated success
                	// notifications after login do not start it again; the return skips the
                	// failure report below.
                	if (TextUtils.isEmpty(token)){
                		 LogUtils.d(StatusCode.SDK_VERSION, "登录成功：" + userLoginRet.toString());
                		doYSLogin(nContext);
                	}
                    return;
                case 1001://用户取消登录
                    user.setMsg("用户取消登录！");
                    // A cancelled QQ or WeChat login shows the chooser again so the user can pick
                    // once more, and it is still reported as a failure.
                    loginDialog.show();
                    break;
                case 1002://qq登录失败
                    user.setMsg("qq登录失败！");
                    break;
                case 1003: //网络异常
                    user.setMsg("网络连接失败！");
                    break;

                case 2002: //用户取消登录
                    user.setMsg("用户取消登录！");
                    loginDialog.show();
                    break;
                case 2000: //手机未安装微信
                    user.setMsg("未安装微信！");
                    // Only the missing-app and outdated-version cases also show a toast to the
                    // user.
                    Toast.makeText(nContext, "手机未安装微信软件！", Toast.LENGTH_SHORT).show();
                    break;
                case 2001: //微信版过低
                    user.setMsg("微信版过低，请下载最新微信版本！");
                    Toast.makeText(nContext, "微信版过低，请下载最新微信版本！", Toast.LENGTH_SHORT).show();
                    break;
                case 2004://微信登录失败
                    user.setMsg("微信登录失败！");
                    break;
                case 3100: //本地登录态失效,需要重新拉起登录
                    user.setMsg("本地登录凭证失效，请重新登录！");
                    break;
                default: //其他异常
                    user.setMsg("登录失败！");
                    break;
            }
            // Every non-zero flag ends here: the session is cleared and the message set above goes
            // out with LOGIN_FAIL.
            token = null;
            mUserBackListener.onLoginCallBack(YSUser.LOGIN_FAIL, user);

        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {
            LogUtils.d(StatusCode.SDK_VERSION, "OnRelationNotify");
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
            LogUtils.d(StatusCode.SDK_VERSION, "OnWakeupNotify");
        }
    }



	
    public class UnionUserCallback implements UnionUserCallBackListener{
		private Context nContext;
		
		public UnionUserCallback(Context context) {
			this.nContext = context;
		}

		@Override
		public void onLogout() {
			//注销成功
			 Toast.makeText(nContext, "登出成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onLoginFailed(String msg) {
			//登录失败
			YSUser user = new YSUser();
			user.setMsg("登录失败");
			// The SDK's msg argument is not passed on; the listener always gets the same fixed
			// message.
			mUserBackListener.onLoginCallBack(YSUser.LOGIN_FAIL, user);
		}

		@Override
		public void onLoginSuccess(int uid, int tstamp, String sign, int inviteCode) {
			YSUser user = new YSUser();
            user.setMsg("登录成功");
            user.setUid(String.valueOf(uid));
            user.setTstamp(tstamp);
            user.setSign(sign);
            // The union sign becomes the token that allows pay and payList and blocks a second
            // login.
            token = sign;
            mUserBackListener.onLoginCallBack(YSUser.LOGIN_SUCCESS, user);
		}

		@Override
		public void onCertification(int status) {
		}
		
    }
    
    private class UnionPayCallback implements UnionPayCallBackListener{

		@Override
		public void callback(int status, OrderInfo orderInfo) {
			// Status 0 counts as success; the result only shows a toast and is not passed to any
			// game listener.
			ToastUtils.showShort(status == 0 ? "支付成功" : "支付失败");
		}
    	
    }
}
