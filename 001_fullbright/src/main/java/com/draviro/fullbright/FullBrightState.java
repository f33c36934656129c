/*
 * Static on/off flag, read and flipped by FullBrightClient each tick.
 */
package com.draviro.fullbright;

public class FullBrightState {
    public static boolean enabled = false;
}
