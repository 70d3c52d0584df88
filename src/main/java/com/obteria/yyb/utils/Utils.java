/*
 * Keeps one static Application. getApp returns null until init runs, and each later init replaces
 * it.
 */
package com.obteria.yyb.utils;

import android.app.Application;

/**
 * 保存Application供其他工具类使用
 */
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
