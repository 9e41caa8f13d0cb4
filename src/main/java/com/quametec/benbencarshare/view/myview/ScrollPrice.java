/*
 * Draws a horizontal two-handle range slider and turns drags of either handle into a value in
 * steps of 10. onMeasure fixes the size and places the handles at both ends of the track. onDraw
 * paints the gray track, both handles, the red span between them and five evenly spaced labels.
 * onTouchEvent picks a handle on press, moves it on drag without letting it cross the other,
 * reports the new value to that handle's listener and redraws.
 */
package com.quametec.benbencarshare.view.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下滑 圆的Y轴坐标不变，X 发生变化 当X轴超出边界时，不变
 */
public class ScrollPrice extends View {

	private Paint mPaint;
	private int mWidth;
	private int mHeight;
	private int mR = 40;// 大圆半径
	private int mLineWidth = 10; // 默认进度条高
	private float mCicleCenter1;//左边圆圆心 x轴坐标--起始位置
	private float mCicleCenter2;//右边圆圆心 x轴坐标--终点位置
	/**
	 * Handle centers sit on the track's midline: 40*2 + 10/2 = 85.
	 */
	private float mCicleY = mR*2+mLineWidth/2;//圆心y轴坐标
	// 当前最小值
	private int currentPos1 = 0;
	// 当前最大值
	private int currentPos2 = 400;

	float startX = 0, startY = 0, endX = 0, endY = 0;

	boolean isClick1 = false; // 点是否击在 左边的圆上
	boolean isClick2 = false; // 点是否击在 右边的圆上

	public ScrollPrice(Context context) {
		super(context);
		init();
	}

	public ScrollPrice(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScrollPrice(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		 init();
	}
	
	private void init() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Width is taken only from an exact spec; otherwise mWidth keeps its earlier value, which
		// starts at 0.
		if (widthMode == MeasureSpec.EXACTLY) {
			mWidth = widthSize;
		}

		// Without an exact height the view falls back to 220 pixels.
		if (heightMode == MeasureSpec.EXACTLY) {
			mHeight = heightSize;
		}else{
			mHeight = 220;
		}
		// Every measure pass puts both handles back at the track ends, mR in from each edge, which
		// resets any dragged positions.
		mCicleCenter1 = mR;
		mCicleCenter2 = mWidth - mR;
		
		setMeasuredDimension(mWidth, mHeight);

	}

	// 最小 値 改变
	public void setOnStartXChangeListener(OnStartXChangeListener onStartXXChangeListener) {
		this.mOnStartXChangeListener = onStartXXChangeListener;
	}
	
	// 最大 值 改变
	public void setOnEndXChangeListener(OnEndXChangeListener onEndXChangeListener) {
		this.mOnEndXChangeListener = onEndXChangeListener;
	}

	private OnStartXChangeListener mOnStartXChangeListener;
	
	private OnEndXChangeListener mOnEndXChangeListener;

	public interface OnStartXChangeListener {
		public void onStartXChange(int currentX);
	}
	
	public interface OnEndXChangeListener{
		public void onEndXChange(int currentX);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint.setColor(Color.WHITE);
		canvas.drawRect(new Rect(0, 0, mWidth, mHeight), mPaint);
		
		//画灰色背景条
		mPaint.setColor(Color.GRAY);
		canvas.drawRect(mR,mR*2, mWidth-mR, mR*2+mLineWidth, mPaint);
		canvas.drawCircle(mR, mR*2+mLineWidth/2, mLineWidth/2, mPaint);
		canvas.drawCircle(mWidth-mR, mR*2+mLineWidth/2, mLineWidth/2, mPaint);
		//画圆
		canvasCricle(canvas,mCicleCenter1);
		canvasCricle(canvas,mCicleCenter2);
		//画红色背景条
		canvasRedLine(canvas,mCicleCenter1,mCicleCenter2);
		//画刻度
		float postion = (mWidth-mR*2)/4;
		canvasText(canvas,"0",mR);// 0
		canvasText(canvas,"100",mR+postion);// 100
		canvasText(canvas,"200",mR+postion*2);// 200
		canvasText(canvas,"300",mR+postion*3);// 300
		canvasText(canvas,"不限",mR+postion*4);// 不限

	}
	//画圆
	public void canvasCricle(Canvas canvas,float x ){
		mPaint.setColor(Color.GRAY);
		canvas.drawCircle(x, mCicleY, mR, mPaint);
		mPaint.setColor(Color.WHITE);
		canvas.drawCircle(x, mCicleY, mR-2, mPaint);
	}
	//画红色条
	public void canvasRedLine(Canvas canvas,float star,float end){
		mPaint.setColor(Color.RED);
		// The span runs from the right edge of the left handle to the left edge of the right
		// handle, so it fills only the gap between them.
		canvas.drawRect(star+mR,mR*2, end-mR, mR*2+mLineWidth, mPaint);
	}
	//画文字
	public void canvasText(Canvas canvas,String text, float x ){
		float y = mR*2+100;
		mPaint.setColor(Color.BLACK);
		mPaint.setTextSize(40);
		float length = mPaint.measureText(text);
		// Shifts x left by half the measured text width so the label is centred on the given
		// point.
		x-=(length/2);
		
		canvas.drawText(text, x, y, mPaint);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stays true for press and move so the view keeps receiving the move events of the same
		// gesture.
		boolean consume = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			startY = event.getY();
			// The hit test uses the square box around each handle, 2*mR wide. The left handle is
			// tested first, so it wins when both handles overlap.
			if ((startX <= mCicleCenter1 + mR) && (startX >= mCicleCenter1 - mR)
					&& (startY <= mCicleY + mR)
					&& (startY >= mCicleY - mR)) {
				isClick1 = true;
				isClick2 = false;
			} else if ((startX <= mCicleCenter2 + mR)
					&& (startX >= mCicleCenter2 - mR)
					&& (startY <= mCicleY + mR)
					&& (startY >= mCicleY - mR)) {
				isClick2 = true;
				isClick1 = false;
			} else {
				// A touch off both handles grabs neither.
				isClick1 = false;
				isClick2 = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			endX = event.getX();
			// Clamps the drag to the track, between mR and mWidth-mR.
			if (endX >= mWidth-mR) {
				endX = mWidth-mR;
			}
			
			if (endX <= mR) {
				endX = mR;
			}

			if (isClick1) {
				if (endX <= mCicleCenter2) {
					mCicleCenter1 = endX;
					// Maps x to a value in steps of 10 with integer division. With mWidth 1080 and
					// mR 40, x = 40 gives 1600/1000 = 1, so the value is 1*10-10 = 0. x = 540
					// gives 21*10-10 = 200, and x = 1040 gives 41*10-10 = 400.
					currentPos1 = ((int) endX) * 40 / (mWidth-mR*2) * 10 - 10;
				}else{
					// A drag past the right handle stops on it, and currentPos1 keeps its last
					// value, which the listener then receives again.
					mCicleCenter1 = mCicleCenter2;
				}
				if (mOnStartXChangeListener != null) {
					mOnStartXChangeListener.onStartXChange(currentPos1);
				}
			}
			if (isClick2) {
				if (endX >= mCicleCenter1) {
					mCicleCenter2 = endX;
					// Uses the same mapping as the left handle. A drag left of the left handle
					// stops on it and leaves currentPos2 unchanged.
					currentPos2 = ((int) endX) * 40 / (mWidth-mR*2) * 10 - 10;
				}else{
					 mCicleCenter2 = mCicleCenter1;
				}
				if (mOnEndXChangeListener != null) {
					mOnEndXChangeListener.onEndXChange(currentPos2);
				}
			}
			// Redraws so onDraw shows the moved handle and the new red span.
			invalidate();
			break;
		default:
			// Other actions, such as release, get View's default handling.
			consume = super.onTouchEvent(event);
			break;
		}
		return consume;
	}

}
