/*
 * Static flags shared across screens: the current screen's tag and a gameplay-ad marker.
 */
package com.brarano.fnf.test;

public class Constant {

    public static String currentFragment = "";

    public static boolean isGameplay = false;
}
