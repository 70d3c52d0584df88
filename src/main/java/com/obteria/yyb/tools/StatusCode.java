/*
 * Shared constants for the SDK: a version string, configuration key names, a data key, two
 * initialization result codes and a compile-time debug flag.
 */
package com.obteria.yyb.tools;

/**
 * 自定义状态码
 *
 */
public class StatusCode {

    public static final String SDK_VERSION = "1.2.1";

    /**
     * Each of these four constants is just the text of a key, so changing a value changes the key
     * itself, and it must still match wherever that key is stored or read.
     */
    public static final String CONFIG_NAME = "package_config";
    public static final String CONFIG_NAME_CHANNELID = "channelAdId";
    public static final String CONFIG_NAME_SIGN = "sign";
    public static final String CONFIG_NAME_APPKEY = "appKey";

    /**
     * 数据key
     */
    public static final String DATA_KEY = "yssdk_info";

    public static final int INIT_FAIL = 0;  //初始化失败
    public static final int INIT_SUCCESS = 1; //初始化成功

    /**
     * debug模式
     */
    public static final boolean YYB_DEBUG = false;
}
