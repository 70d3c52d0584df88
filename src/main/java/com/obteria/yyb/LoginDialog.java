/*
 * Shows a title-less dialog with QQ and WeChat login buttons, each of which closes the dialog and
 * starts a YSDK login on that platform. The layout and view ids are looked up by name through
 * YSTool, and the root's top margin comes from the static LOGIN_TOPMARGIN, so that value must be
 * set before the dialog is built.
 */
package com.obteria.yyb;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.obteria.yyb.tools.StatusCode;
import com.obteria.yyb.tools.YSTool;
import com.obteria.yyb.utils.LogUtils;

public class LoginDialog extends Dialog {

    /**
     * Read only in initUI, so a change reaches the next dialog built and not one already open; the
     * other three are preset pixel offsets for it.
     */
    static public int LOGIN_TOPMARGIN = 0;
    static public int LOGIN_CENTER = 0;
    static public int LOGIN_DOWN = 200;
    static public int LOGIN_UP = -200;
    
    /**
     * Does not call initUI, so a dialog made this way has no content and is not shown.
     */
    public LoginDialog(Context context) {
        super(context);
    }

    public LoginDialog(Context context, int theme) {
        super(context, theme);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        // Must come before setContentView in initUI, because Android rejects window feature
        // requests once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is already on screen when the constructor returns.
        show();
        initUI(context);
    }

    private void initUI(Context context) {
    	this.setContentView(YSTool.getLayoutId(context, "yssdk_yyb_login_dialog_land"));	//横屏登录提示UI
        LinearLayout linearLayout = findViewById(YSTool.getResId(context,"yssdk_login_dialog"));
        // This cast holds only if the layout's root sits inside a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        linearParams.topMargin = LOGIN_TOPMARGIN;
        linearLayout.setLayoutParams(linearParams);
        ImageButton qq_line = findViewById(YSTool.getResId(context,"yssdk_tologin_qq"));
        ImageButton wx_line = findViewById(YSTool.getResId(context,"yssdk_tologin_wx"));
        qq_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chooser closes before login starts; YYBUserListener shows it again when the
                // user cancels.
                dismiss();
                YSDKApi.login(ePlatform.QQ);
            }
        });
        wx_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                YSDKApi.login(ePlatform.WX);
            }
        });
        LogUtils.d(StatusCode.SDK_VERSION, "LoginDialog initUI-------------》");

    }

    /**
     * Back press reaches here because the dialog is cancelable; touching outside does not.
     */
    @Override
    public void cancel() {
        super.cancel();
        LogUtils.d(StatusCode.SDK_VERSION, "LoginDialog cancel-------------》");
    }

}
