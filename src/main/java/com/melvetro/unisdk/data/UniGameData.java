/*
 * Holds the game's account, role and server ids and names, plus extra key-value data. Every string
 * starts as "" rather than null. Only accountId, roleId and serverId have getters. UniSdkManager
 * keeps one instance for login and sets only its account id.
 */
package com.melvetro.unisdk.data;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏角色数据，随角色事件、支付和退出交给渠道
 */
public class UniGameData {
	private String accountId = "";
	private String roleId = "";
	private String roleName = "";
	private String roleLevel = "";
	private String serverId = "";
	private String serverName = "";
	private Map<String, String> data = new HashMap<String, String>();

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setData(String key, String value) {
		// A repeated key overwrites the earlier value.
		data.put(key, value);
	}
}
