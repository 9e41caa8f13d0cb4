/*
 * Shows a photo-capture step: it inflates its layout, tints parts of the warning text, and tells a
 * registered OnStateListener when the first photo frame is tapped. The views are found in
 * onCreateView, which the framework runs before onViewCreated attaches the click handlers, so the
 * frame fields are already set by then.
 */
package com.quametec.benbencarshare.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.R;

public class JiaZhaoFragment extends BaseFragment implements View.OnClickListener {
    private TextView warn_tv;
    private FrameLayout fr_first;
    private FrameLayout fr_second;
    public static final int SECOND = 2;


    public JiaZhaoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jia_zhao, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        warn_tv = (TextView) view.findViewById(R.id.warn_tv);
        fr_first = (FrameLayout) view.findViewById(R.id.fr_first);
        fr_second = (FrameLayout) view.findViewById(R.id.fr_second);
        SpannableString spannableString = new SpannableString("注意: 拍摄时请确保驾驶证身份证边框完整,字体清晰,亮度均匀");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        // Span ends are exclusive, so characters 10–11 and 15–28 take the color. The text must be
        // at least 29 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(foregroundColorSpan, 10, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan1, 15, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        warn_tv.setText(spannableString);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fr_first.setOnClickListener(this);
        fr_second.setOnClickListener(this);
    }

    /**
     * Set on a tap of the first frame and never reset, so once it is true it stays true.
     */
    boolean isSend;

    /**
     * Only fr_first has a case, so a tap on fr_second reaches this method and changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fr_first:
                isSend = true;
                getState(isSend);
                break;
        }
    }

    private OnStateListener onStateListener;

    public void setStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * Forwards the state to the listener. With no listener registered, the call is dropped.
     */
    public void getState(boolean b) {
        if (onStateListener != null) {
            onStateListener.onChanged(b);
        }

    }

    public interface OnStateListener {
        void onChanged(Boolean state);
    }

}
