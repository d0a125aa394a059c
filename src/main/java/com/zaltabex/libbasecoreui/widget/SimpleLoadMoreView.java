/*
 * Keeps the footer's status as an int and renders it: convert picks one of three strings for the
 * footer's text view.
 */
package com.zaltabex.libbasecoreui.widget;

import android.widget.TextView;

import com.maxcion.pageloadadapter.BaseViewHolder;
import com.zaltabex.libbasecoreui.R;

/** The load-more footer of a BasePageLoadRvAdapter: its layout and the state it shows. */
public class SimpleLoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    /**
     * Starts as DEFAULT, which the adapter's footer binding takes as the cue to load.
     */
    private int loadMoreStatus = STATUS_DEFAULT;

    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /**
     * Any status other than FAIL or END, DEFAULT and LOADING included, shows the loading text.
     */
    public void convert(BaseViewHolder holder) {
        // The footer layout must contain R.id.load_more_text; otherwise text is null and setText
        // throws.
        TextView text = holder.itemView.findViewById(R.id.load_more_text);
        if (loadMoreStatus == STATUS_FAIL) {
            text.setText(R.string.load_more_failed);
        } else if (loadMoreStatus == STATUS_END) {
            text.setText(R.string.load_more_end);
        } else {
            text.setText(R.string.load_more_loading);
        }
    }
}
