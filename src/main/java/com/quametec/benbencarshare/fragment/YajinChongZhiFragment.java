/*
 * Shows a notice with two highlighted phrases, and relays state changes from its caller to a
 * registered listener. getState forwards only when setStateListener has supplied a listener;
 * otherwise the call is dropped.
 */
package com.quametec.benbencarshare.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;

public class YajinChongZhiFragment extends BaseFragment {
    private OnStateListener onStateListener;
    private TextView warn_tv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_yajin_chong_zhi, container, false);
        warn_tv =(TextView)inflate.findViewById(R.id.warn_tv);
        SpannableString spanna = new SpannableString("我们对您提交的基本信息审核无误后,可以开始用车.");

        // Two separate span objects are needed, because setting the same span object again moves
        // it instead of adding a second range.
        ForegroundColorSpan yellow = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        ForegroundColorSpan yellow1 = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        // The offsets are character positions in the fixed sentence: 12 to 16 and 20 to 23, with
        // the end excluded. Rewording the sentence shifts which characters are coloured.
        spanna.setSpan(yellow,12,17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanna.setSpan(yellow1,20,24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        warn_tv.setText(spanna);
        return inflate;
    }
    public void setStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * The boolean is autoboxed to Boolean for onChanged.
     */
    public void getState(boolean state,int type) {
        if (onStateListener != null) {
            onStateListener.onChanged(state,type);
        }
    }

    public interface OnStateListener {
        void onChanged(Boolean state,int type);
    }
}
