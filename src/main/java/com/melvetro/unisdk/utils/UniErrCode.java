package com.melvetro.unisdk.utils;

/**
 * 回调给游戏的结果码
 */
public final class UniErrCode {
	public static final int COMMON_SUCCESS = 0;
	public static final int INIT_FAILED = -1;
	public static final int UNI_CONFIG_ERR = -2;

	public static final int LOGIN_FAILED = -100;
	public static final int LOGIN_RESULT_NULL = -101;
	// 服务器拒绝登录：未成年人 22 时至次日 8 时，未成年人今日时长耗尽，未实名体验时长耗尽
	public static final int LOGIN_RESULT_AGE18_FAIL = -102;
	public static final int LOGIN_RESULT_AGE18_TIMEOUT = -103;
	public static final int LOGIN_RESULT_AGE0_TIMEOUT = -104;

	public static final int PAY_FAILED = -200;
	// 服务器拒绝下单：未实名、未满 8 岁、8 至 16 岁单笔 50 / 每月 200、16 至 18 岁单笔 100 / 每月 400
	public static final int PAY_RESULT_AGE0_ERR = -201;
	public static final int PAY_RESULT_AGE8_ERR = -202;
	public static final int PAY_RESULT_AGE16_50_ERR = -203;
	public static final int PAY_RESULT_AGE16_200_ERR = -204;
	public static final int PAY_RESULT_AGE18_100_ERR = -205;
	public static final int PAY_RESULT_AGE18_400_ERR = -206;
}
