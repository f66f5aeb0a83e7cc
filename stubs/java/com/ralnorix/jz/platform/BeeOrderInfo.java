/*
 * This stub only stores the order fields for toString and checks none of them, neither the amount
 * nor any id.
 */
package com.ralnorix.jz.platform;

/**
 * Stand-in for the Bee SDK's order.
 */
public class BeeOrderInfo {
    private int amount;
    private String customData;
    private String gameId;
    private String gameRoleId;
    private String productId;
    private String productName;
    private String productDesc;
    private String serverId;
    private String orderId;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameRoldId(String gameRoleId) {
        this.gameRoleId = gameRoleId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "order=" + orderId + ",amount=" + amount + ",game=" + gameId + ",role=" + gameRoleId + ",server=" + serverId
                + ",product=" + productId + "/" + productName + "/" + productDesc + ",custom=" + customData;
    }
}
