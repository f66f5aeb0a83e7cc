/*
 * Created when an order reply fails with age0_err. When the real-name flow ends, in any state, it
 * re-verifies as VERIFY_LOGIN_RETRY_TASK, whose reply sends no login callback.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.ralnorix.jz.listeners.BeeRealNameListener;

final class RealNamePayCallback implements BeeRealNameListener {
	
	final BeeChannel owner;
	
	RealNamePayCallback(BeeChannel channel ) 
	{
		this.owner = channel;
	}
	
	@Override
	public final void onRealNameFinished(int state, String msg) 
	{
		//实名认证结束后重新验证登录
		BeeChannel.verifyLogin(owner, WebTaskIds.VERIFY_LOGIN_RETRY_TASK);
		
	}
}
