// Stand-in for com.shuyu.gsyvideoplayer's StandardGSYVideoPlayer (not served by the registry): a
// plain view that plays nothing; it shows a thumb, a title, a back and a fullscreen button, and
// keeps what it was asked to play.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int NORMAL = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
    public static final int RELEASED = 3;

    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private View thumbView;
    private String url;
    private String title;
    private int state = NORMAL;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = dp(40);
        thumbView = new ImageView(context);
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.TOP);
        titleParams.leftMargin = button;
        addView(titleView, titleParams);

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setContentDescription("Back");
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("Fullscreen");
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbView;
    }

    /** Replaces the thumb shown behind the controls. */
    public void setThumbImageView(View view) {
        removeView(thumbView);
        thumbView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * cacheWithPlay is ignored here; the library uses it to cache the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleView.setText(title);
        return true;
    }

    /** Nothing is decoded: the state becomes PLAYING and this becomes the manager's player. */
    public void startPlayLogic() {
        state = PLAYING;
        GSYVideoManager.setCurrentPlayer(this);
    }

    /**
     * Only a flag is set and this same view is returned; the library builds a separate fullscreen
     * player in the window and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
                                                        boolean statusBar) {
        fullscreen = true;
        return this;
    }

    public void pause() {
        if (state == PLAYING) state = PAUSED;
    }

    public void resume() {
        if (state == PAUSED) state = PLAYING;
    }

    public void release() {
        state = RELEASED;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
