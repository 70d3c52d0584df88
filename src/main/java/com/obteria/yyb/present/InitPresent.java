/*
 * Decides whether the SDK counts as initialised. init loads the packaged config properties from
 * assets, and only a non-empty app key sets the shared Wan3456.isInit flag and reports success.
 * Otherwise it reports failure and leaves the flag as it was.
 */
package com.obteria.yyb.present;

import android.app.Activity;
import android.text.TextUtils;

import com.obteria.yyb.Wan3456;
import com.obteria.yyb.listener.InitCallBackListener;
import com.obteria.yyb.tools.StatusCode;
import com.obteria.yyb.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class InitPresent {
    private InitCallBackListener mInitCallBackListener;

    public InitPresent(InitCallBackListener initCallBackListener) {
        this.mInitCallBackListener = initCallBackListener;
    }

    /**
     * 读取assets中的package_config，有appKey才算初始化成功
     */
    public void init(Activity activity) {
        Properties config = new Properties();
        // try-with-resources closes the asset stream. A missing or unreadable file is only logged,
        // which leaves config empty, so the key check below reports INIT_FAIL.
        try (InputStream in = activity.getAssets().open(StatusCode.CONFIG_NAME)) {
            config.load(in);
        } catch (IOException e) {
            LogUtils.d(StatusCode.SDK_VERSION, "读取配置失败：" + e);
        }
        if (TextUtils.isEmpty(config.getProperty(StatusCode.CONFIG_NAME_APPKEY))) {
            mInitCallBackListener.onInitCallBack(StatusCode.INIT_FAIL);
            return;
        }
        Wan3456.isInit = true;
        mInitCallBackListener.onInitCallBack(StatusCode.INIT_SUCCESS);
    }
}
