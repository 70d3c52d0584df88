// Stand-in for YSDK's pay result; ret 0 is paid.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public String msg;
}
