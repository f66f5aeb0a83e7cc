package com.baidu.gamesdk;

/**
 * Stand-in for the Baidu game SDK's exit callback.
 */
public interface OnGameExitListener {
    void onGameExit();
}
