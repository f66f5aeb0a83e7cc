package com.ralnorix.jz.listeners;

/**
 * Stand-in for the Bee SDK's init callback: code 0 when ready.
 */
public interface BeeInitListener {
    void onInitFinished(int code, String msg);
}
