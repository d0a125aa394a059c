// Stand-in for com.maxcion.pageloadadapter's BaseViewHolder (not served by the registry): a plain ViewHolder.
package com.maxcion.pageloadadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
