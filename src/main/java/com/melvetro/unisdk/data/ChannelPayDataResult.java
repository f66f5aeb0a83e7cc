/*
 * Holds an order's fields, filled through setters. Every field starts null. toString prints the
 * fields in a fixed order, e.g. "account=u1,money=6,role=null,server=s1,order=o9" when the role
 * was never set.
 */
package com.melvetro.unisdk.data;

/**
 * 渠道下单结果，交给买量上报
 */
public class ChannelPayDataResult {
	private String accountId;
	private String money;
	private String roleId;
	private String serverId;
	private String uniOrderId;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setUniOrderId(String uniOrderId) {
		this.uniOrderId = uniOrderId;
	}

	@Override
	public String toString() {
		return "account=" + accountId + ",money=" + money + ",role=" + roleId + ",server=" + serverId + ",order=" + uniOrderId;
	}
}
