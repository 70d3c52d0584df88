/*
 * Reports to the game once per InitPresent.init call whether the app key was found.
 */
package com.obteria.yyb.listener;

public interface InitCallBackListener {
    /**
     * @param code StatusCode.INIT_SUCCESS 或 StatusCode.INIT_FAIL
     */
    void onInitCallBack(int code);
}
