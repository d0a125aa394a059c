/*
 * Holds one process-wide user state in an eagerly created singleton; the VIP flag starts false and
 * lives only in memory.
 */
package com.zaltabex.libbasecoreui.user;

/** The user's state. There is no purchase in this build, so the user is not a VIP. */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private boolean vip;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
