/*
 * Holds the order details a game hands over for one purchase: strings name the server, role, item
 * and extra data, and three ints give money, quantity and ratio. Nothing here is checked or
 * defaulted, so unset strings stay null and unset ints stay 0.
 */
package com.obteria.yyb.bean;

/**
 * 游戏传入的支付信息
 */
public class PaymentInfo {
    private String serverId;
    private String gameRole;
    private String roleLevel;
    private String serverName;
    private String extraInfo;
    private String itemName;
    /**
     * Whole yuan. PayPresent multiplies it by ratio to get the YSDK recharge value, so 6 yuan at
     * ratio 10 is sent as "60".
     */
    private int amount; //金额（元）
    /**
     * Not part of the YSDK recharge value. The union pay log in Wan3456Test shows it passed on
     * unchanged.
     */
    private int count; //数量
    /**
     * A ratio left at 0 makes the recharge value 0, whatever the amount.
     */
    private int ratio; //兑换比例

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getGameRole() {
        return gameRole;
    }

    public void setGameRole(String gameRole) {
        this.gameRole = gameRole;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
