/*
 * Holds only constants. The ids keep apart the replies that reach a shared WebTaskListener, and
 * the two URLs repeat UniSdkStaticContent's login and order URLs.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.utils.UniSdkStaticContent;

/**
 * The Bee channel's web task ids and the SDK server's URLs it posts to.
 */
final class WebTaskIds {
	static final int CONFIG_TASK = 101;
	static final int VERIFY_LOGIN_TASK = 102;
	static final int VERIFY_LOGIN_RETRY_TASK = 103;
	static final int PAY_ORDER_TASK = 104;

	static final String VERIFY_LOGIN_URL = UniSdkStaticContent.LOGIN_URL;
	static final String PAY_ORDER_URL = UniSdkStaticContent.ORDER_URL;
}
