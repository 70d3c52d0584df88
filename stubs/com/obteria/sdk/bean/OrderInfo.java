// Stand-in for the union SDK's order record.
package com.obteria.sdk.bean;

public class OrderInfo {
}
