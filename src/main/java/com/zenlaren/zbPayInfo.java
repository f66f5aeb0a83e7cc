/*
 * Holds the payment fields passed to UniPay, filled from a semicolon-separated string; fields the
 * parser does not set keep their defaults.
 */
package com.zenlaren;

public class zbPayInfo {
    public int    amount = 0;        //支付金额
    public String productId = "";     //平台方计费商品ID。
    public String productName = "";   //计费商品名称。
    public String productDesc = "";   //计费商品描述。
    public String pointRate = "10";        //应用方对应的游戏币比例
    public String pointName = "";     //游戏币单位，如金币，钻石，宝石。
    public String orderTitle = "";    //订单标题
    public String customData = "";    //支付为接入方附加的参数
    public int   channelId = 1001;         //渠道ID

    public zbPayInfo(){}

    // 格式: amount;productId;productName;productDesc;customData
    public void doParseStringData(String strData)
    {
        if(strData != null){
            // The -1 limit keeps trailing empty fields, so "6;p;n;d;" yields five parts with an
            // empty customData.
            String[] data = strData.split("\\;", -1);
            // Fewer than five parts leaves every field at its default, parts after the fifth are
            // ignored, and a non-numeric amount throws NumberFormatException.
            if(data.length >= 5) {
                amount = Integer.parseInt(data[0]); //amount
                productId =  data[1];   //                 productId
                productName = data[2];    //                productName
                productDesc = data[3];    //                productDesc
                customData = data[4];              //customData
            }
        }
    }
}
