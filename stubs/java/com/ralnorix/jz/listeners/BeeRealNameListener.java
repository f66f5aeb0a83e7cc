package com.ralnorix.jz.listeners;

/**
 * Stand-in for the Bee SDK's real-name callback: state 0 when the player is verified.
 */
public interface BeeRealNameListener {
    void onRealNameFinished(int state, String msg);
}
