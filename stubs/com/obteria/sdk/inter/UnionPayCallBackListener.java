// Stand-in for the union SDK's pay callback; status 0 is paid.
package com.obteria.sdk.inter;

import com.obteria.sdk.bean.OrderInfo;

public interface UnionPayCallBackListener {
    void callback(int status, OrderInfo orderInfo);
}
