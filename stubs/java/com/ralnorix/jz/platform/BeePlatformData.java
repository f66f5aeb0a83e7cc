package com.ralnorix.jz.platform;

/**
 * Stand-in for the Bee SDK's settings from the SDK server: real_switch 1 asks for real names.
 */
public class BeePlatformData {
    private int realSwitch;

    public int getRealSwitch() {
        return realSwitch;
    }

    public void setRealSwitch(int realSwitch) {
        this.realSwitch = realSwitch;
    }
}
