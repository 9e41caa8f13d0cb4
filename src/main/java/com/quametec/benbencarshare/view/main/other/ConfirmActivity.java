package com.quametec.benbencarshare.view.main.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.fragment.JiaZhaoFragment;
import com.quametec.benbencarshare.fragment.ShenfenFragment;
import com.quametec.benbencarshare.fragment.YajinChongZhiFragment;
import com.quametec.benbencarshare.view.mycenter.money.YaJinYuEActivity;

/**
 * 确认认证界面：身份证、驾驶证、押金三步，从 extra "d" 指定的一步开始
 * （"d" 身份证，"e" 驾驶证，"f" 押金）
 */
public class ConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The next button adds one to step, so FIRST, SECOND and LAST must be consecutive for the
     * switch in showStep to match.
     */
    private static final int LAST = 3;

    private TextView tv_title;
    private TextView tv_step1;
    private TextView tv_step2;
    private TextView tv_step3;
    private Button bt_next;

    private ShenfenFragment shenfenFragment;
    private JiaZhaoFragment jiaZhaoFragment;
    private YajinChongZhiFragment yajinChongZhiFragment;
    // 当前步骤
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        View view = findViewById(R.id.title);
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        view.findViewById(R.id.title_left).setOnClickListener(this);
        tv_step1 = (TextView) findViewById(R.id.tv_step1);
        tv_step2 = (TextView) findViewById(R.id.tv_step2);
        tv_step3 = (TextView) findViewById(R.id.tv_step3);
        bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);

        shenfenFragment = new ShenfenFragment();
        // Each form reports whether its input is complete, and the next button follows that. A
        // null state would throw on unboxing.
        shenfenFragment.setStateListener(new ShenfenFragment.OnStateListener() {
            @Override
            public void onChanged(Boolean state) {
                bt_next.setEnabled(state);
            }
        });
        jiaZhaoFragment = new JiaZhaoFragment();
        jiaZhaoFragment.setStateListener(new JiaZhaoFragment.OnStateListener() {
            @Override
            public void onChanged(Boolean state) {
                bt_next.setEnabled(state);
            }
        });
        yajinChongZhiFragment = new YajinChongZhiFragment();
        yajinChongZhiFragment.setStateListener(new YajinChongZhiFragment.OnStateListener() {
            @Override
            public void onChanged(Boolean state, int type) {
                // Only true opens the deposit page. This screen is finished so back does not
                // return to it.
                if (state) {
                    //去缴纳押金
                    startActivity(new Intent(ConfirmActivity.this, YaJinYuEActivity.class));
                    finish();
                }
            }
        });

        // A missing extra or any value other than "e" or "f" starts at the identity step.
        String d = getIntent().getStringExtra("d");
        if ("e".equals(d)) {
            showStep(JiaZhaoFragment.SECOND);
        } else if ("f".equals(d)) {
            showStep(LAST);
        } else {
            showStep(ShenfenFragment.FIRST);
        }
    }

    private void showStep(int step) {
        this.step = step;
        switch (step) {
            case ShenfenFragment.FIRST:
                tv_title.setText("身份认证");
                // replace leaves only the current step's fragment in the container.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_confirm, shenfenFragment).commit();
                bt_next.setText("下一步");
                // Stays disabled until the form reports its input complete.
                bt_next.setEnabled(false);
                break;
            case JiaZhaoFragment.SECOND:
                tv_title.setText("驾照认证");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_confirm, jiaZhaoFragment).commit();
                bt_next.setText("下一步");
                bt_next.setEnabled(false);
                break;
            case LAST:
                tv_title.setText("押金充值");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_confirm, yajinChongZhiFragment).commit();
                bt_next.setText("去缴纳押金");
                // The deposit step needs no input, so the button is enabled at once.
                bt_next.setEnabled(true);
                break;
        }
        // Only the current step is highlighted; the other steps are grey.
        tv_step1.setTextColor(step == ShenfenFragment.FIRST ? 0xffff8158 : 0xff999999);
        tv_step2.setTextColor(step == JiaZhaoFragment.SECOND ? 0xffff8158 : 0xff999999);
        tv_step3.setTextColor(step == LAST ? 0xffff8158 : 0xff999999);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.bt_next:
                if (step == LAST) {
                    // On the last step the button passes control to the fragment, whose listener
                    // opens the deposit page.
                    yajinChongZhiFragment.getState(true, LAST);
                } else {
                    showStep(step + 1);
                }
                break;
        }
    }
}
