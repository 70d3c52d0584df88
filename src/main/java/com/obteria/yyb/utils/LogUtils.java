/*
 * Writes debug logs only while the StatusCode.YYB_DEBUG switch is on; otherwise messages are
 * dropped.
 */
package com.obteria.yyb.utils;

import android.util.Log;

import com.obteria.yyb.tools.StatusCode;

public class LogUtils {

    public static void d(String tag, String msg) {
        if (StatusCode.YYB_DEBUG)
            Log.d(tag, msg);
    }
}
