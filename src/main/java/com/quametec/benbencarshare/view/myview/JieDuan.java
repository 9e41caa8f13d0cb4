/*
 * Draws a four-stage progress bar: a black strip as wide as the screen, a grey line through its
 * middle, and one marker per stage coloured by the status numbers passed to setData. Each
 * constructor builds the shared Paint through init. onDraw measures the screen, draws the strip
 * and line, then hands off to drawPoint, which picks doing, done, failed or not-started markers
 * for the two middle stages. The first marker is always drawn orange with a halo, and the last is
 * always a plain grey dot.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.quametec.benbencarshare.R;

/**
 * 自定义进度 View
 */

public class JieDuan extends View {

    private String mLineColor = "#f0f0f0";
    private String mBackGroud = "#000000";//背景颜色
    private String mCircleNoSelect = "";//没有选中图标
    private String mCircleDoing = "";//正在进行的图标
    private int mCircleDone = R.mipmap.ic_launcher;//完成的图标
    private int mCircleFaile = R.mipmap.ic_launcher;//失败的图标
    private Paint mPaint;
    //数据
    private int mJieDuanNum = 4;//进度管理 总数

    /**
     * Default status values: with failure 0 and doing 2, the second stage shows as in progress and
     * the third as not started.
     */
    private int mDoingStatus = 2;//对应 进行时 的状态
    private int mFaileStatus = 0;//对应 失败时 的状态
    private Context mContext;
    /**
     * Set on every onDraw from the screen metrics, not from the view's own width, and read by
     * drawPoint for the marker positions.
     */
    private int mScreemX;//屏幕的宽度
    private int mViewY = 150;//View的高度

    /**
     * @param mDoingStatu 正在做事 用数字表示的状态
     * @param mFaileStatu 失败时 用数字表示的状态
     */
    public void setData(int mDoingStatu, int mFaileStatu) {
        mDoingStatus = mDoingStatu;
        mFaileStatus = mFaileStatu;
        // Requests a redraw so drawPoint re-reads both values; any combination drawPoint does not
        // list leaves the matching middle stage without a marker.
        invalidate();
    }

    public JieDuan(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public JieDuan(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public JieDuan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(30);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画背景
        mPaint.setColor(Color.BLACK);
        // The view's context must be an Activity or this cast throws; the full screen width is
        // used even when the view is laid out narrower.
        mScreemX = getScreenWidthMetrics((Activity) this.getContext());
        Rect backRect = new Rect(0, 0, mScreemX, mViewY);
        canvas.drawRect(backRect, mPaint);
        int picH = 150;//图片的高度
        //画初始的线
        mPaint.setColor(Color.GRAY);
        // Integer division puts the line ends at the centres of the first and last of mJieDuanNum
        // equal slots: a 1080 px screen gives 270 px slots, so the line runs from x 135 to 945.
        float lineStartX = (mScreemX / mJieDuanNum) / 2;
        float lineStartY = picH / 2;
        float lineEndX = mScreemX - lineStartX;

        float lineEndY = picH / 2;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, mPaint);

        //画图标
        drawPoint(canvas, picH);
    }

    //根据状态画点
    private void drawPoint(Canvas canvas, float picH) {
        // With picH 150 the dot radius is 15 and each halo radius is 37.5; the four centres sit
        // one slot apart, e.g. 135, 405, 675 and 945 on a 1080 px screen.
        float circleR = picH / 10;//半径为高度的十分之一
        float circleX1 = (mScreemX / mJieDuanNum) / 2;
        float circleY = picH / 2;
        float circleX2 = circleX1 + mScreemX / mJieDuanNum;
        float circleX3 = circleX2 + mScreemX / mJieDuanNum;
        float circleX4 = circleX3 + mScreemX / mJieDuanNum;
        //画起始位置的小球
        mPaint.setColor(0x50FF8158);
        // The shared paint keeps FILL from here on, so later frames also draw the background and
        // line with this style.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(circleX1, circleY, picH / 4, mPaint);
        mPaint.setColor(0xFFFF8158);
        canvas.drawCircle(circleX1, circleY, circleR, mPaint);
        //画终点位置的小球
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(circleX4, circleY, circleR, mPaint);
        //进行中的球
        if (mFaileStatus == 2 || mFaileStatus == 3) {
            if (mFaileStatus == 2) {
                drwaFaileCircle(canvas, circleX2, circleY, picH);
                if (mDoingStatus == 3) {
                    drawDoingCircle(canvas, circleX3, circleY, picH);
                } else if (mDoingStatus == 4) {
                    drawDoneCircle(canvas, circleX3, circleY, picH);
                }
            } else if (mFaileStatus == 3) {
                drwaFaileCircle(canvas, circleX3, circleY, picH);
                drawDoneCircle(canvas, circleX2, circleY, picH);
            }
        } else {
            if (mDoingStatus == 2) {
                drawDoingCircle(canvas, circleX2, circleY, picH);
                drawNoDoCircle(canvas, circleX3, circleY, picH);

            } else if (mDoingStatus == 3) {
                drawDoneCircle(canvas, circleX2, circleY, picH);
                drawDoingCircle(canvas, circleX3, circleY, picH);
            }

        }
    }
    //画正在进行的点

    private void drawDoingCircle(Canvas canvas, float circleX, float circleY, float picH) {
        mPaint.setColor(0x50FF8158);
        canvas.drawCircle(circleX, circleY, picH / 4, mPaint);
        mPaint.setColor(0xFFFF8158);
        canvas.drawCircle(circleX, circleY, picH / 10, mPaint);

    }

    //画完成状态的点
    private void drawDoneCircle(Canvas canvas, float circleX, float circleY, float picH) {
        // Draws the same translucent halo and solid orange dot as drawDoingCircle, so done and
        // in-progress stages look alike.
        mPaint.setColor(0x50FF8158);
        canvas.drawCircle(circleX, circleY, picH / 4, mPaint);
        mPaint.setColor(0xFFFF8158);
        canvas.drawCircle(circleX, circleY, picH / 10, mPaint);

    }

    //画没有做的点
    private void drawNoDoCircle(Canvas canvas, float circleX, float circleY, float picH) {
        mPaint.setColor(Color.GRAY);
        canvas.drawCircle(circleX, circleY, picH / 10, mPaint);
    }

    //画失败状态的点
    private void drwaFaileCircle(Canvas canvas, float circleX, float circleY, float picH) {
        // Same halo-and-dot layout as the doing marker but in red; the 0x50 alpha makes the outer
        // ring translucent.
        mPaint.setColor(0x50FF0000);
        canvas.drawCircle(circleX, circleY, picH / 4, mPaint);
        mPaint.setColor(0xFFFF0000);
        canvas.drawCircle(circleX, circleY, picH / 10, mPaint);

    }

    //获取屏幕的宽度
    public static int getScreenWidthMetrics(Activity activity) {
        // Fills the metrics from the activity window's default display and returns its width in
        // pixels.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
