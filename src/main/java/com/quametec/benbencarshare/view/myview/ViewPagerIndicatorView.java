/*
 * Count, radius and spacing setters trigger both re-measure and redraw. The selection setter only
 * redraws, because it never changes the size. The measured size is the dot row plus padding, and
 * the row is centred in whatever size the parent finally grants.
 */
package com.quametec.benbencarshare.view.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点指示器：number 个半径为 radius、圆心间距为 interval 的圆点，第 selectedIndex 个为选中色
 */
public class ViewPagerIndicatorView extends View {

    private int number;
    /**
     * Radius and interval are raw pixels. With the defaults, 3 dots measure (3 - 1) * 35 + 2 * 8 =
     * 86 px wide plus padding.
     */
    private int radius = 8;
    private int interval = 35;
    private int selectedIndex;
    private Paint mPaint;
    private int mSelectedColor = Color.parseColor("#15ae67");
    private int mNormalColor = Color.parseColor("#cccccc");

    public ViewPagerIndicatorView(Context context) {
        super(context);
        init();
    }

    public ViewPagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 圆点个数
     */
    public void setNumber(int number) {
        this.number = number;
        // When the old selection no longer exists, it falls back to the first dot. For example,
        // selectedIndex 4 followed by setNumber(3) gives 0.
        if (selectedIndex >= number) {
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 相邻圆点圆心的间距
     */
    public void setInterval(int interval) {
        this.interval = interval;
        requestLayout();
        invalidate();
    }

    /**
     * 选中第 selectedIndex 个圆点
     */
    public void setSelectedIndex(int selectedIndex) {
        // There is no range check. An index outside 0..number-1 leaves every dot in the normal
        // colour.
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spans first centre to last centre plus one radius at each end, and zero dots
        // measure to padding alone. resolveSize lets an exact parent size replace this value and
        // an at-most size cap it.
        int width = getPaddingLeft() + getPaddingRight() + (number > 0 ? (number - 1) * interval + 2 * radius : 0);
        int height = getPaddingTop() + getPaddingBottom() + 2 * radius;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 0) {
            return;
        }
        // 圆点整体居中
        float totalWidth = (number - 1) * interval;
        // startX is the first centre, with the span between centres centred in the content area.
        // For example, width 200, no padding, 3 dots and interval 35 give totalWidth 70, startX
        // 65, and centres at 65, 100 and 135.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < number; i++) {
            mPaint.setColor(i == selectedIndex ? mSelectedColor : mNormalColor);
            canvas.drawCircle(startX + i * interval, cy, radius, mPaint);
        }
    }
}
