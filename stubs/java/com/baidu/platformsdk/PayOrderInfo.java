/*
 * Here the order is only stored for toString; prices and serials go unchecked.
 */
package com.baidu.platformsdk;

/**
 * Stand-in for the Baidu SDK's order.
 */
public class PayOrderInfo {
    private String productName;
    private long totalPriceCent;
    private String cpUid;
    private String cooperatorOrderSerial;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalPriceCent(long totalPriceCent) {
        this.totalPriceCent = totalPriceCent;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }

    public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
        this.cooperatorOrderSerial = cooperatorOrderSerial;
    }

    @Override
    public String toString() {
        return "order=" + cooperatorOrderSerial + ",cents=" + totalPriceCent + ",product=" + productName + ",uid=" + cpUid;
    }
}
