/*
 * Holds a compile-time constant, which Java inlines into each reader.
 */
package com.zaltabex.libbasecoreui.constants;

public class AppConfigInfo {
    /** The store channel this build is made for; it picks the main screen's tabs. */
    public static final String CHANNEL = "YYB";
}
