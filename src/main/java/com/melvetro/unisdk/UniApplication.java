package com.melvetro.unisdk;

import android.app.Application;

/**
 * The SDK layer's Application; the game's Application extends it.
 */
public class UniApplication extends Application {
}
