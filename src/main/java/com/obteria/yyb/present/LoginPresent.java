/*
 * Completes a login from the record YSDK already keeps. ysLogin copies that record into a
 * UserLoginRet and reports failure with its message when flag is non-zero. Otherwise it stores the
 * access token on the shared Wan3456 instance and reports success, using the open id as the uid.
 */
package com.obteria.yyb.present;

import android.content.Context;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.obteria.yyb.Wan3456;
import com.obteria.yyb.bean.YSUser;
import com.obteria.yyb.listener.UserCallBackListener;

public class LoginPresent {
    private UserCallBackListener mUserBackListener;

    public LoginPresent(UserCallBackListener userBackListener) {
        this.mUserBackListener = userBackListener;
    }

    /**
     * 按应用宝的登录记录完成登录
     */
    public void ysLogin(Context context) {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        YSUser user = new YSUser();
        if (ret.flag != 0) {
            user.setMsg(ret.msg);
            mUserBackListener.onLoginCallBack(YSUser.LOGIN_FAIL, user);
            return;
        }
        // The token stored here is what later guards check before allowing pay or a new login.
        Wan3456.getInstance().token = ret.access_token;
        user.setMsg("登录成功");
        user.setUid(ret.open_id);
        // The time of this call, not of the recorded login.
        user.setTstamp((int) (System.currentTimeMillis() / 1000));
        mUserBackListener.onLoginCallBack(YSUser.LOGIN_SUCCESS, user);
    }
}
