package com.quametec.benbencarshare.view.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有文字且获得焦点时右侧显示清除按钮，点击清空输入
 */
public class CustomEditText extends EditText implements View.OnFocusChangeListener {

    private Drawable mClearDrawable;
    // 清除按钮是否可点击（搜索进行中时不可点击，也不显示）
    private boolean clearInputClickable = true;
    /**
     * Tracks focus. Text changes toggle the icon only while focused.
     */
    private boolean hasFoucs;

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 布局里给了右侧图标就用它，否则用系统的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws with the drawable's bounds, so they must be set: 40 px
            // text gives a 48 px square icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        } else if (mClearDrawable.getBounds().isEmpty()) {
            // A drawable from the layout with empty bounds would draw nothing, so it gets its
            // intrinsic size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFoucs) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden until the view gains focus with text in it.
        setClearIconVisible(false);
    }

    /**
     * 设置清除按钮是否可点击，不可点击时隐藏
     */
    public void setClearInputClickable(boolean clickable) {
        clearInputClickable = clickable;
        // Applied at once, so the icon hides or shows without waiting for a focus or text change.
        setClearIconVisible(hasFoucs && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearInputClickable
                && getCompoundDrawables()[2] != null) {
            // The hit band runs from the compound padding to the inner right padding, where the
            // icon is drawn. Clearing the text fires onTextChanged, which hides the icon.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event always reaches EditText, so cursor and focus handling still run.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible && clearInputClickable ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }
}
