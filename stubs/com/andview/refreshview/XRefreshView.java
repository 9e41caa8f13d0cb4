// Stand-in for XRefreshView (com.andview.refreshview, not served on Maven Central): a vertical
// layout holding the list. A drag down released while the list is at its top asks the listener
// to refresh; a drag up released while the list is at its end asks it to load more, if pull-load
// is on. There is no header or footer animation, so the settings for them change nothing.
package com.andview.refreshview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int pullDistance;
    private XRefreshViewListener listener;
    private RecyclerView.OnScrollListener scrollListener;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = 3 * ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /**
     * Scroll events of the RecyclerView inside are passed on to this listener.
     */
    public void setOnRecyclerViewScrollListener(RecyclerView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /**
     * The listener is asked on the main thread after the caller's code has run, so a listener set
     * just after this call is the one asked.
     */
    public void startRefresh() {
        refresh(false);
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopRefresh(boolean success) {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    public void stopLoadMore(boolean hideFooter) {
        loading = false;
    }

    // More is loaded only when the list is pulled up at its end, never by reaching it alone.
    public void setAutoLoadMore(boolean autoLoadMore) {
    }

    public void setPinnedTime(int pinnedTime) {
    }

    public void setMoveForHorizontal(boolean isForHorizontalMove) {
    }

    public void enableReleaseToLoadMore(boolean enable) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (scrollListener != null) {
                        scrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (scrollListener != null) {
                        scrollListener.onScrolled(recyclerView, dx, dy);
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View content = getChildAt(0);
            float pulled = event.getY() - downY;
            if (pulled > pullDistance && !content.canScrollVertically(-1)) {
                refresh(true);
            } else if (pulled < -pullDistance && pullLoadEnable && !loading
                    && !content.canScrollVertically(1)) {
                loading = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLoadMore(false);
                        }
                    }
                });
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void refresh(final boolean pullDown) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh();
                    listener.onRefresh(pullDown);
                }
            }
        });
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /**
     * A listener that does nothing, for subclasses to override what they need.
     */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
