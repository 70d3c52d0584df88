/*
 * Looks up resource ids by name at run time with Resources.getIdentifier, in the app's own
 * package. The three public methods differ only in the resource type they ask for.
 */
package com.obteria.yyb.tools;

import android.content.Context;

/**
 * 按名称查找应用包内的资源
 */
public class YSTool {

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getResId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getResStyle(Context context, String name) {
        return getId(context, name, "style");
    }

    private static int getId(Context context, String name, String type) {
        // getIdentifier gives 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
