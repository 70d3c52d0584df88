// Stand-in for the union SDK's user callback.
package com.obteria.sdk.inter;

public interface UnionUserCallBackListener {
    void onLogout();

    void onLoginFailed(String msg);

    void onLoginSuccess(int uid, int tstamp, String sign, int inviteCode);

    void onCertification(int status);
}
