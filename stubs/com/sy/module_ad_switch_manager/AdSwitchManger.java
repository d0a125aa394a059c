// Stand-in for the ad service's AdSwitchManger (not served by the registry): shows no ad and logs
// each request.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class AdSwitchManger {
    private static final String TAG = "AdSwitchManger";

    private AdSwitchManger() {
    }

    public static void loadInteractionAd(boolean show, boolean adSwitch, boolean isVip,
                                         Activity activity, String tag) {
        Log.i(TAG, "interaction ad requested: tag=" + tag + ", show=" + show
                + ", switch=" + adSwitch + ", vip=" + isVip + "; no ad shown");
    }

    public static void loadInformationFlowAd(boolean show, boolean adSwitch, boolean isVip,
                                             Activity activity, String tag, float widthDp,
                                             float heightDp, ViewGroup container) {
        Log.i(TAG, "information flow ad requested: tag=" + tag + ", show=" + show
                + ", switch=" + adSwitch + ", vip=" + isVip + ", size=" + widthDp + "x" + heightDp
                + "dp; no ad shown");
    }
}
