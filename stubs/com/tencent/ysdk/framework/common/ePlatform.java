// Stand-in for YSDK's login platforms.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, WX, QQ;

    public static ePlatform getEnum(int platform) {
        return platform > 0 && platform < values().length ? values()[platform] : None;
    }
}
