/*
 * Opens an activity by class through an explicit intent; context should be an Activity, as no
 * FLAG_ACTIVITY_NEW_TASK is added.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;

public class JumpActivityUtils {
    /** Starts the activity cls from context, with no extras. */
    public static void goNormalActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
