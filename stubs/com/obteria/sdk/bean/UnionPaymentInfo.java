// Stand-in for the union SDK's payment details.
package com.obteria.sdk.bean;

public class UnionPaymentInfo {
    private String serverId;
    private String gameRole;
    private String roleLevel;
    private String serverName;
    private String extraInfo;
    private String itemName;
    private int amount;
    private int count;
    private int ratio;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setGameRole(String gameRole) {
        this.gameRole = gameRole;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return serverId + " " + gameRole + " " + roleLevel + " " + serverName + " " + extraInfo + " " + itemName
                + " " + amount + " " + count + " " + ratio;
    }
}
