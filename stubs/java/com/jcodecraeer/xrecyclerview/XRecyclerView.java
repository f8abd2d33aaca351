// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView that asks
// for more when scrolled to its last item and refreshes when pulled down at the top.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows no refresh header or loading footer and adds no extra adapter items, unlike XRecyclerView,
 * which draws both around the list; the loading flags here change only state and callbacks.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean refreshing;
    private boolean noMore;
    private LoadingListener loadingListener;
    private float downY = -1;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingData = false;
        }
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        if (refreshing) {
            refreshing = false;
            noMore = false;
        }
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingData = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loadingData || refreshing || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 1) {
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // A pull here draws nothing and fires onRefresh only on release, after more than 60 dp of
        // downward travel from a touch that began with the list at its top. XRecyclerView instead
        // shows a header that follows the finger.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : e.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : e.getRawY() - downY;
                downY = -1;
                if (pulled > 60 * getResources().getDisplayMetrics().density && pullRefreshEnabled
                        && loadingListener != null && !refreshing && !canScrollVertically(-1)) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
