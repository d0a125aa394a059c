/*
 * Keeps one list of items plus an optional footer at index dataList.size(), whose presence
 * hasFooter decides from three conditions. The footer's state lives in the one SimpleLoadMoreView:
 * binding the footer in DEFAULT moves it to LOADING and posts the load request, and the caller's
 * result method moves it on from there. Item rows are drawn by the subclass through
 * getItemLayoutId and onBind. An item tap goes to setExtraOnClickEvent and then to the click
 * listener.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maxcion.pageloadadapter.BaseViewHolder;
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that loads page after page: once the load-more view and listener are set and the
 * list holds data, a footer follows the items, and binding it (the list scrolled to its end) asks
 * the listener for the next page. loadMoreComplete, loadMoreFail and loadMoreEnd set the footer's
 * state; with notify true the footer is redrawn at once. A tap on a failed footer retries.
 */
public abstract class BasePageLoadRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Only the footer position gets TYPE_FOOTER; all items share one type and so one layout.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnItemClickListener<T> {
        void onClick(T item);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * An owned list: the constructor and setNewData copy into it, so later changes to the caller's
     * list are not seen here.
     */
    private final List<T> dataList = new ArrayList<>();
    /**
     * One instance serves every footer holder; its status decides both what the footer shows and
     * whether binding it starts a load.
     */
    private SimpleLoadMoreView loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;
    private OnItemClickListener<T> onClickListener;

    public BasePageLoadRvAdapter(@Nullable List<T> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    protected abstract int getItemLayoutId();

    protected abstract void onBind(BaseViewHolder holder, T item);

    /** Runs before the click listener when an item is tapped. */
    protected abstract void setExtraOnClickEvent(T item);

    public void setOnClickListener(OnItemClickListener<T> listener) {
        onClickListener = listener;
    }

    /**
     * Setting the view or the listener does not notify, so the footer appears or goes only at the
     * next notify call.
     */
    public void setLoadMoreView(SimpleLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Replaces the list (null clears it) and makes load-more ready again. */
    public void setNewData(@Nullable List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
        }
        // A whole-list refresh, since both the item count and the presence of the footer may
        // change.
        notifyDataSetChanged();
    }

    public void addDataList(List<T> data) {
        // Read before addAll, because adding to an empty list can make the footer appear.
        boolean hadFooter = hasFooter();
        int start = dataList.size();
        dataList.addAll(data);
        // E.g. 0 items with view and listener set, 10 added: there was no footer, getItemCount is
        // now 11, so 11 rows are inserted at 0, footer included. With 10 items and a footer,
        // adding 5 inserts 5 rows at 10 and the footer moves to 15. data must not be null, or
        // addAll throws.
        notifyItemRangeInserted(start, hadFooter ? data.size() : getItemCount() - start);
    }

    public void loadMoreComplete(boolean notify) {
        setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT, notify);
    }

    public void loadMoreFail(boolean notify) {
        setLoadMoreStatus(SimpleLoadMoreView.STATUS_FAIL, notify);
    }

    public void loadMoreEnd(boolean notify) {
        setLoadMoreStatus(SimpleLoadMoreView.STATUS_END, notify);
    }

    private void setLoadMoreStatus(int status, boolean notify) {
        // Without a load-more view there is no status to keep, so every result call does nothing.
        if (loadMoreView == null) {
            return;
        }
        loadMoreView.setLoadMoreStatus(status);
        // The footer is redrawn only while it is counted; if the new status is DEFAULT, that
        // rebind starts the next load at once.
        if (notify && hasFooter()) {
            // dataList.size() is the footer's position.
            notifyItemChanged(dataList.size());
        }
    }

    private boolean hasFooter() {
        // An empty list gets no footer, so nothing can ask for a page before the first one is set.
        return loadMoreView != null && onLoadMoreListener != null && !dataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer no position equals dataList.size(), so every position is an item.
        return position == dataList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // loadMoreView is non-null here, because TYPE_FOOTER only occurs when hasFooter counted
        // the footer.
        int layoutId = viewType == TYPE_FOOTER ? loadMoreView.getLayoutId() : getItemLayoutId();
        return new BaseViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // Only DEFAULT starts a load: LOADING keeps a rebind from asking twice, FAIL waits for
            // a tap, and END stops for good.
            if (loadMoreView.getLoadMoreStatus() == SimpleLoadMoreView.STATUS_DEFAULT) {
                startLoadMore(holder.itemView);
            }
            loadMoreView.convert(holder);
            // A tap does nothing unless the status is FAIL; convert then shows the loading text at
            // once.
            holder.itemView.setOnClickListener(v -> {
                if (loadMoreView.getLoadMoreStatus() == SimpleLoadMoreView.STATUS_FAIL) {
                    startLoadMore(v);
                    loadMoreView.convert(holder);
                }
            });
            return;
        }
        // The click lambda captures this item, not the position, so a tap reports the item that
        // was bound even if the list has shifted.
        T item = dataList.get(position);
        onBind(holder, item);
        holder.itemView.setOnClickListener(v -> {
            // Runs even when no click listener is set.
            setExtraOnClickEvent(item);
            if (onClickListener != null) {
                onClickListener.onClick(item);
            }
        });
    }

    // Posted, because the footer is bound while the list lays out and may not change then.
    private void startLoadMore(View footer) {
        // Set before posting, so rebinds before the post runs see LOADING and do not ask again;
        // the status stays LOADING until loadMoreComplete, loadMoreFail or loadMoreEnd is called.
        loadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_LOADING);
        // The listener field is read when the posted task runs, not when it is posted.
        footer.post(() -> onLoadMoreListener.onLoadMore());
    }

    /** The footer spans a whole row of a grid. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Checked only on attach, so the layout manager must be set before the adapter is
        // attached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            // Replaces any span lookup the grid already had.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // E.g. span count 3: each item takes 1 column and the footer takes all 3, a
                    // row of its own.
                    return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
