// Stand-in for com.shuyu.gsyvideoplayer's GSYVideoManager (not served by the registry): forwards
// pause, resume and release to the player that last started playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    /** Called by StandardGSYVideoPlayer.startPlayLogic() (it lives in another package). */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void onPause() {
        if (current != null) current.pause();
    }

    public static void onResume() {
        if (current != null) current.resume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }
}
