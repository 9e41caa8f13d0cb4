/*
 * Draws a row of grey dots centred in the view and, once animated, pulses them one at a time from
 * left to right in a loop. initAnimator builds a ValueAnimator that swings a radius from
 * startRadius to endRadius and back; each update stores the radius and redraws, and each repeat
 * moves animatorIndex to the next dot. Call setStartRadius before initAnimator, because the
 * animator captures the radii when it is built, and call initAnimator before startAniamator,
 * because start needs the animator to exist. An optional FrameLayout can be shown or hidden
 * through the visibility setters.
 */
package com.quametec.benbencarshare.view.myview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quametec.benbencarshare.listener.BaseAnimatorListener;

public class MainPointView extends View implements ValueAnimator.AnimatorUpdateListener{

    private float startRadius = 6;//最小半径
    private float endRadius = 12;//最大半径
    private float currentRadius = 7;//当前半径
    private Paint paint;
    private ValueAnimator animator;
    /**
     * -1 means not started, so onDraw draws every dot at currentRadius; 0 to 2 select which dot
     * gets the animated radius.
     */
    private int animatorIndex = -1;
    private int number = 3;
    private FrameLayout flKuang;
    private int interval = 27;
    private long duration = 380;
    private BaseAnimatorListener listener = new BaseAnimatorListener(){
        @Override
        public void onAnimationEnd(Animator animation)
        {

        }
        @Override
        public void onAnimationRepeat(Animator animation)
        {
            animatorIndex ++;
            // Wraps with the dot count, e.g. 2 becomes 0, so the pulse returns to the left dot.
            animatorIndex = animatorIndex % number;
            //每次当执行完一个属性动画之后，animator下标加一，且不能超过小圆点数量，超过为0开始
        }
    };

    public void setStartRadius(float radius){
        currentRadius = radius;
        startRadius = radius;
        // The peak radius is 1.6 times the start, e.g. 10 grows to 16.
        endRadius = 1.60f * radius;
    }

    public void setIntervel(int interval){
        this.interval = interval;
    }
    public void setFlKunag(FrameLayout flKunag){
        this.flKuang = flKunag;

    }
    public void setFlKuangInvisible(){
        if(flKuang!=null){
            flKuang.setVisibility(View.INVISIBLE);
        }
    }
    public void setFlKuangVisible(){
        if(flKuang!=null){
            flKuang.setVisibility(View.VISIBLE);
        }
    }
    public void initAnimator(){
        // Going start, end, start makes each run a full pulse; in REVERSE mode the reversed run is
        // the same sequence, so every 380 ms cycle pulses one dot.
        animator = ValueAnimator.ofFloat(startRadius, endRadius, startRadius);
        animator.setRepeatCount(Integer.MAX_VALUE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(duration);
        animator.addUpdateListener(this);
        //将动画执行的listener放进去，可以对动画过程中的数值进行监听
        animator.addListener(listener);

    }

    public MainPointView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#AFAFAF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();//view的宽
        int height = getHeight();//view的高

        if(animatorIndex == -1){//动画没有执行的时候
            for(int i =0;i<number;i++){
                // Centres the row: with width 200, three dots and interval 27, the x positions are
                // 73, 100 and 127.
                canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*i,height/2,currentRadius,paint);
            }
        }else if(animatorIndex == 0){//最左边的点开始动作
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*0,height/2,currentRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*1,height/2,startRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*2,height/2,startRadius,paint);
        }else if(animatorIndex == 1){//中间的点开始动作
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*0,height/2,startRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*1,height/2,currentRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*2,height/2,startRadius,paint);
        }else if(animatorIndex == 2){//最右边的点开始动作
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*0,height/2,startRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*1,height/2,startRadius,paint);
            canvas.drawCircle(width/2 - (number-1)*0.5f * interval + interval*2,height/2,currentRadius,paint);
        }

    }

    public void startAniamator(){
        // Makes the left dot active before starting; the animator must already exist from
        // initAnimator.
        animatorIndex = 0;
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        currentRadius = (Float) animation.getAnimatedValue();
        invalidate();
        //每次radius的改变都会触发一次invalidate的执行，也就是onDraw的执行
    }

    public void cancleAnimator(){
        if(animator!=null){
            // The null check lets this be called before initAnimator without throwing.
            animator.cancel();
        }
    }
}
