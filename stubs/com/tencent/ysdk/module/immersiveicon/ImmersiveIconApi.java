// Stand-in for YSDK's immersive icon: it logs the feature asked for.
package com.tencent.ysdk.module.immersiveicon;

import android.util.Log;

public class ImmersiveIconApi {
    private static final ImmersiveIconApi instance = new ImmersiveIconApi();

    public static ImmersiveIconApi getInstance() {
        return instance;
    }

    public void performFeature(String feature) {
        Log.d("ImmersiveIconApi", "performFeature " + feature);
    }
}
