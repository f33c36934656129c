/*
 * Holds the global on/off flag that the tick handler flips and reads.
 */
package com.draviro.fullbright;

public final class FullBrightState {
    public static boolean enabled = false;
    private FullBrightState() {}
}
