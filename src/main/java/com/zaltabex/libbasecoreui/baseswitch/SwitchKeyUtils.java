/*
 * Answers the switch with a constant; no setting is read.
 */
package com.zaltabex.libbasecoreui.baseswitch;

public class SwitchKeyUtils {
    /** The master ad switch handed to the ad service: ads are switched on. */
    public static boolean getAdSwitch() {
        return true;
    }
}
