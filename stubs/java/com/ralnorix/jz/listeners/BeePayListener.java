package com.ralnorix.jz.listeners;

/**
 * Stand-in for the Bee SDK's pay callback.
 */
public interface BeePayListener {
    void onPayResult(int code, String msg);
}
