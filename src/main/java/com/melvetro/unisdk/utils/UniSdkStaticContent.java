package com.melvetro.unisdk.utils;

/**
 * Config keys, the SDK server's URLs and the web task ids.
 */
public final class UniSdkStaticContent {
	/** The operator config in assets. */
	public static String OP_CONFIG_FILE = "uni_config.json";

	public static final String GAME_ID_KEY = "game_id";
	public static final String GAME_NAME_KEY = "game_name";
	public static final String CHANNEL_ID_KEY = "channel_id";
	public static final String ORIENTATION_KEY = "orientation";
	public static final String REYUN_APPKEY = "reyun_appkey";
	public static final String THREE_REPORT_ARRAY = "three_report";
	public static final String LOGIN_SDK_NAME = "login_sdk";
	public static final String PAYMENT_SDK_NAME = "pay_sdk";
	public static final String PARAM_EXT = "ext";
	/** In the login and pay sections: the UniSdkPlatformTemplate class of the channel. */
	public static final String SDK_CLASS_KEY = "sdk_class";

	public static final int SCREEN_DIRCTION_LANDSPACE = 0;

	public static final String LOGIN_URL = "http://sdk.example/json.php?_c=User&_f=login";
	public static final String ORDER_URL = "http://sdk.example/json.php?_c=Order&_f=create";
	public static final String ONLINE_URL = "http://sdk.example/json.php?_c=Online&_f=update";

	public static final int TASK_ID_LOGIN = 1;
	public static final int TASK_ID_ORDER = 2;
	public static final int TASK_ID_ONLINE = 3;
}
