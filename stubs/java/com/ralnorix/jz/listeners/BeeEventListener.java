package com.ralnorix.jz.listeners;

/**
 * Stand-in for the Bee SDK's account events: a login (code 0 with the uid and token) and a logout.
 */
public interface BeeEventListener {
    void onLogin(int code, String uid, String token);

    void onLogout();
}
