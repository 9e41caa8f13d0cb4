/*
 * A vertical wheel that keeps visibleItems child rows filled from a WheelViewAdapter around
 * currentItem, with the middle row showing the current item. Dragging shifts the rows with the
 * finger and steps currentItem each time a full row height is passed. On release, a fling adds
 * further steps from the velocity, while a tap moves the tapped row to the middle. Each change of
 * currentItem rebuilds the rows through buildItems and then notifies change listeners; scroll
 * listeners hear when a drag starts and ends. Adapter data changes arrive through dataObserver.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮控件：竖直显示当前条目及其上下各几个条目，上下拖动或快速滑动切换当前条目
 */
public class WheelView extends LinearLayout {

    // 显示的条目数，当前条目在中间
    private static final int DEF_VISIBLE_ITEMS = 5;
    // 快速滑动时按这段时间（毫秒）内滑过的距离多走几个条目
    private static final int FLING_DURATION = 150;

    /**
     * Nothing in this class changes it, so half is 2 and the current item sits in child 2.
     */
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int currentItem = 0;
    /**
     * When true, indices wrap modulo the item count and drags are not clamped at the ends.
     */
    private boolean isCyclic = false;
    private WheelViewAdapter viewAdapter;

    private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    // 拖动
    private float lastTouchY;
    /**
     * Used only to decide when movement passes touchSlop. lastTouchY holds the previous event's Y.
     */
    private float downY;
    /**
     * Drag distance in pixels not yet turned into item steps, positive when dragging down. Its
     * remainder shifts the rows through scrollTo.
     */
    private int scrollingOffset;
    /**
     * True from the first move beyond touchSlop until ACTION_UP or ACTION_CANCEL.
     */
    private boolean isScrollingPerformed;
    private int touchSlop;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;

    private Paint linePaint;

    /**
     * Both callbacks rebuild the rows, and invalidateWheel clamps currentItem if the count has
     * shrunk.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(2);
    }

    /**
     * Unregisters from the old adapter first so it can no longer trigger rebuilds. A null adapter
     * clears every row.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Ignored when there are no items. Listeners are notified only when the index actually
     * changes.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (isCyclic) {
                // Wraps around. For example, with count 10, index -1 becomes ((-1 % 10) + 10) % 10
                // = 9 and index 12 becomes 2.
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(index, count - 1));
            }
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // currentItem is updated before the rebuild and the notification, so listeners that
            // read getCurrentItem see the new value.
            invalidateWheel();
            notifyChangingListeners(old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Loops over a copy, so a listener that adds another listener during the callback does not
        // break the iteration.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * 数据或当前条目变化后重新填充显示的条目；当前条目超出新的条目数时移到最后一项
     */
    private void invalidateWheel() {
        int count = getItemsCount();
        // Only a shrinking count moves the current item. A count of 0 leaves currentItem as it
        // was.
        if (count > 0 && currentItem >= count) {
            int old = currentItem;
            currentItem = count - 1;
            notifyChangingListeners(old, currentItem);
        }
        buildItems();
    }

    /**
     * Slot i shows item currentItem - half + i, rebinding the existing child at i as convertView.
     * Slots outside 0..count-1 get an empty row unless the wheel is cyclic. For example, with
     * count 10, currentItem 1 and half 2, the slots show -1 (empty), 0, 1, 2 and 3; when cyclic
     * they show 9, 0, 1, 2 and 3.
     */
    private void buildItems() {
        if (viewAdapter == null) {
            removeAllViews();
            return;
        }
        int count = viewAdapter.getItemsCount();
        int half = visibleItems / 2;
        for (int i = 0; i < visibleItems; i++) {
            View cached = i < getChildCount() ? getChildAt(i) : null;
            int index = currentItem - half + i;
            if (isCyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            View item;
            if (count > 0 && index >= 0 && index < count) {
                item = viewAdapter.getItem(index, cached, this);
            } else {
                item = viewAdapter.getEmptyItem(cached, this);
            }
            // When the adapter rebinds the given view, nothing is re-added. A different or null
            // result replaces the child at i.
            if (item != cached) {
                if (cached != null) {
                    removeViewAt(i);
                }
                if (item != null) {
                    // A height of 0 with weight 1 splits the wheel's height evenly across the
                    // rows.
                    addView(item, i, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                }
            }
        }
        while (getChildCount() > visibleItems) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * Uses the first row's height once it has been laid out. Before that it estimates from the
     * wheel's own height, and it falls back to 1 so the divisions in doScroll and the fling never
     * divide by zero.
     */
    private int getItemHeight() {
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            return getChildAt(0).getHeight();
        }
        return getHeight() > 0 ? getHeight() / visibleItems : 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the rows, so all gestures, taps included, reach onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Still returns true, so touches on a disabled or empty wheel are consumed rather than
        // passed on.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once it starts moving.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = event.getY();
                lastTouchY = downY;
                scrollingOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrollingPerformed && Math.abs(event.getY() - downY) > touchSlop) {
                    isScrollingPerformed = true;
                    notifyScrollingListenersAboutStart();
                }
                if (isScrollingPerformed) {
                    scrollingOffset += (int) (event.getY() - lastTouchY);
                    lastTouchY = event.getY();
                    doScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isScrollingPerformed) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityY = velocityTracker.getYVelocity();
                    // Velocity is in px/s, and the distance it would cover in 150 ms divided by
                    // the row height gives the extra rows. For example, 2000 px/s with 50 px rows
                    // gives 2000 * 150 / 1000 / 50 = 6 rows. A downward fling has positive
                    // velocity and moves to earlier items.
                    int flingItems = Math.round(velocityY * FLING_DURATION / 1000f / getItemHeight());
                    setCurrentItem(currentItem - flingItems);
                    finishScrolling();
                } else {
                    // 点击上下的条目，把它转到中间
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                            // Child i lies i - 2 rows from the centre. For example, with
                            // currentItem 5, tapping the top row selects 3, and setCurrentItem
                            // then wraps or clamps the result.
                            setCurrentItem(currentItem + i - visibleItems / 2);
                            break;
                        }
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isScrollingPerformed) {
                    // A cancelled drag snaps back without any fling.
                    finishScrolling();
                }
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * 每拖过一个条目的高度，当前条目移动一项（向下拖显示前面的条目）
     */
    private void doScroll() {
        int itemHeight = getItemHeight();
        // Division truncates toward zero. For example, with 50 px rows an offset of 130 gives 2
        // steps with 30 px left over, and -70 gives -1 step with -20 left over.
        int steps = scrollingOffset / itemHeight;
        if (steps != 0) {
            int count = getItemsCount();
            int target = currentItem - steps;
            if (!isCyclic) {
                target = Math.max(0, Math.min(target, count - 1));
            }
            // Removes the rows just applied, leaving less than one row height of offset.
            scrollingOffset -= steps * itemHeight;
            setCurrentItem(target);
        }
        // 不足一个条目的部分跟着手指移动
        scrollTo(0, -scrollingOffset);
    }

    private void finishScrolling() {
        // Snaps the leftover offset back so the current row sits in the middle again.
        isScrollingPerformed = false;
        scrollingOffset = 0;
        scrollTo(0, 0);
        notifyScrollingListenersAboutEnd();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 当前条目上下的分隔线
        int center = visibleItems / 2;
        if (getChildCount() > center) {
            View current = getChildAt(center);
            // The canvas here is already shifted by the scroll. Adding getScrollY cancels that
            // shift, so the lines stay at the middle slot while the rows follow the finger.
            int top = current.getTop() + getScrollY();
            int bottom = current.getBottom() + getScrollY();
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
