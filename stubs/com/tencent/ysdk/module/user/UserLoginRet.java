// Stand-in for YSDK's login record; flag 0 is a login.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public String msg;
    public int platform;
    public String open_id;
    public String access_token;
}
