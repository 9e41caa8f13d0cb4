package com.quametec.benbencarshare.view.myview;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的分割线，可设颜色、粗细和虚线
 * mode：MODE_HORIZONTAL（0）条目之间画横线（竖直列表），MODE_VERTICAL（1）画竖线（水平列表）
 * dashWidth、dashGap 为 0 时画实线
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private static final int MODE_HORIZONTAL = 0;
    private static final int MODE_VERTICAL = 1;

    private int mMode;
    private int mThickness;
    private Paint mPaint;
    /**
     * One path reused for every line, so drawing allocates nothing.
     */
    private Path mPath = new Path();

    public RecyclerViewItemDecoration(int mode, int color, int thickness, int dashWidth, int dashGap) {
        mMode = mode;
        mThickness = thickness;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        // Dashes need both values above 0; otherwise the line is solid.
        if (dashWidth > 0 && dashGap > 0) {
            mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 最后一个条目后面不画
        int childCount = parent.getChildCount();
        // Skips the last attached child, which is not necessarily the last adapter item.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            mPath.reset();
            if (mMode == MODE_VERTICAL) {
                // A stroke is centred on its path, so it is moved half the thickness into the gap:
                // with thickness 4 the line is centred 2 px past the edge and fills 0 to 4.
                float x = child.getRight() + mThickness / 2f;
                mPath.moveTo(x, parent.getPaddingTop());
                mPath.lineTo(x, parent.getHeight() - parent.getPaddingBottom());
            } else {
                float y = child.getBottom() + mThickness / 2f;
                mPath.moveTo(parent.getPaddingLeft(), y);
                mPath.lineTo(parent.getWidth() - parent.getPaddingRight(), y);
            }
            c.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved after every item, the last included, though no line is drawn there.
        if (mMode == MODE_VERTICAL) {
            outRect.set(0, 0, mThickness, 0);
        } else {
            outRect.set(0, 0, 0, mThickness);
        }
    }
}
