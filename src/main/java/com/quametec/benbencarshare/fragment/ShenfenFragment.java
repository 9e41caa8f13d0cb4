/*
 * Shows a photo-capture step with a tinted warning text. Whenever the photo frame is tapped, it
 * reports a photo state to a registered OnStateListener. The frame is found in onCreateView and
 * given its click handler in onViewCreated, so it must exist in the inflated layout.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.benbencarshare.R;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class ShenfenFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_warn;
    private Button bt;
    private FrameLayout fl_photo_first;
    public static final int FIRST = 1;


    public ShenfenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        tv_warn = (TextView) view.findViewById(R.id.warn_tv);
        SpannableString spannableString = new SpannableString("注意: 拍摄时请确保本人身份证边框完整,字体清晰,亮度均匀");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        // Span ends are exclusive, so characters 10–11 and 15–28 take the color. The text must be
        // at least 29 characters long, or setSpan throws.
        spannableString.setSpan(foregroundColorSpan, 10, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan1, 15, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_warn.setText(spannableString);
        fl_photo_first = (FrameLayout) view.findViewById(R.id.fl_photo_first);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirmUser();
    }

    private void confirmUser() {
        fl_photo_first.setOnClickListener(this);
    }

    /**
     * False until the first tap on the frame, then true for as long as this fragment instance
     * lives.
     */
    private boolean photo_state;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_photo_first:
                photo_state = true;
                Toast.makeText(getActivity(), "dianjile", Toast.LENGTH_SHORT).show();
                break;

        }
        // Reported after the switch, so any click routed here notifies the listener with the
        // current state. Only the frame is registered, so each tap on it reports true.
        getState(photo_state);

    }

    private OnStateListener onStateListener;

    public void setStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * Forwards the state to the listener, or drops it when none is registered.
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
