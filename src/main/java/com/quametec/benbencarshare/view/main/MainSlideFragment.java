/*
 * Drives the side menu of the main screen, covering its header, balance figures, review status and
 * menu entries. When the view is created, the fields are bound and the stored token is checked.
 * With a token, a cached local avatar is shown and account info is requested over the network. The
 * reply fills the deposit, balance, round avatar and status on the UI thread. Menu listeners
 * capture the token at the moment they are registered, which happens at view creation and on each
 * hide or show. onResume refreshes the header text and its click target.
 */
package com.quametec.benbencarshare.view.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringUtil;
import com.quametec.benbencarshare.view.mycenter.PersonInfoActivity;
import com.quametec.benbencarshare.view.mycenter.MyMoneyActivity;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.mycenter.SettingActivity;
import com.quametec.benbencarshare.view.mycenter.WeiZhangActivity;
import com.quametec.benbencarshare.view.mycenter.money.InformCenterActivity;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 主界面左边菜单
 */
public class MainSlideFragment extends Fragment {

    @InjectView(R.id.iv_photo)
    public RoundedImageView mIvPhoto;

    @InjectView(R.id.tv_phone_num)
    public TextView mTvPhoneNum;

    @InjectView(R.id.ll_slide_title)
    LinearLayout mLlSlideTitle;

    @InjectView(R.id.tv_my_order)
    public TextView mTvMyOrder;

    @InjectView(R.id.tv_my_money)
    public TextView mTvMyMoney;

    @InjectView(R.id.tv_weizhangjilu)
    public TextView tv_weizhangjilu;

    @InjectView(R.id.tv_setting)
    TextView mTvSetting;

    @InjectView(R.id.ll_main_slide)
    LinearLayout mLlMainSlide;
    @InjectView(R.id.tv_inform_center)
    TextView tv_inform_center;

    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Receives the margin value from the userInfo reply. tv_yu next to it receives the balance.
     */
    @InjectView(R.id.tv_ya)
    public TextView tv_ya;
    @InjectView(R.id.tv_yu)
    public TextView tv_yu;
    /**
     * Bound to R.id.state_dtail. It is enabled only for user status 3 and disabled for every other
     * status and when logged out.
     */
    @InjectView(R.id.state_dtail)
    TextView tv_state;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the layout_* attributes on the layout's root are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_mainslide, null);
        // Must run before any view field is touched; until then all thirteen fields are null.
        ButterKnife.inject(this, view);
        String token = SharedPrefUtil.getToken();
        // A token counts as present only if it is non-null and non-empty. menuClickListener
        // applies the same test.
        if (token != null && !token.equals("")) {
            // The avatar is read from the app's private files directory under a fixed name.
            File f1 = new File(getActivity().getFilesDir(), "myhead.jpg");
            if (f1 != null) {

                // The saved photo is shown only when the file holds data; with no photo saved the
                // view keeps its placeholder.
                if (f1.length() > 0) {
                    mIvPhoto.setImageBitmap(BitmapFactory.decodeFile(f1.getPath()));
                    mTvPhoneNum.setText(SharedPrefUtil.getMobile());
                }
            }
            // Only called with a usable token, because the token goes straight into the request
            // URL.
            showMoney(token);
        } else {
            // The bitmap is cleared first so no earlier photo remains, then the placeholder
            // drawable is set.
            mIvPhoto.setImageBitmap(null);
            mIvPhoto.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.fenlei_denglu));
            Toast.makeText(getActivity(),"您没有登录手机",Toast.LENGTH_SHORT).show();
            tv_state.setEnabled(false);
            tv_state.setText("您没有登录");
            tv_state.setTextColor(Color.parseColor("#ff8017"));
        }

        // Runs after the token branch, so its header text replaces the raw mobile number set
        // above. It shows the masked number or the login prompt, based on the logged-in flag
        // rather than the token.
        initSlideTitle();
        menuClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header after returning from another screen, for example after logging in
        // from the login screen.
        initSlideTitle();
    }
    /**
     * Sends GET to Constants.MAIN + "userInfo?token=" + token. The result arrives asynchronously,
     * and the views are updated later on the UI thread.
     */
    private void showMoney(final String token){
        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN +"userInfo?token="+token)
                .get()
                .build();
        final Call call = okHttpClient.newCall(request);
     // Both callbacks run off the main thread. On failure nothing is changed, so the views keep
     // what they showed before.
     call.enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {

         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
             // The body can be read as a string only once, so it is kept in a final local for the
             // Runnable.
             final String body = response.body().string();
             Log.d("ADsa",body);
             // Views may only be changed on the main thread. getActivity() is null if the fragment
             // was detached before the reply arrived, and then the reply is dropped.
             final FragmentActivity activity = getActivity();
             if (body != null && activity != null){
                 final Gson gson = new Gson();
                 activity.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         try{
                         // All getters are chained inside the try, so a missing nested object
                         // throws and ends the update at that point. For example, if
                         // getUserImage() returns null, the deposit and balance are already set,
                         // but the avatar and status keep their earlier values.
                         UserDetailBean udb = gson.fromJson(body,UserDetailBean.class);
                         String balance = udb.getData().getUserFunds().getBalance();
                         String margin = udb.getData().getUserFunds().getMargin();
                         int userstatus = udb.getData().getUserstatus();
                         tv_ya.setText(margin);
                         tv_yu.setText(balance);
                             String user_picture = udb.getData().getUserImage().getUser_picture();
                             Log.d("sdfsafsx",Constants.MAIN_PICTURE+user_picture);
                             Log.d("gfk", user_picture);
                             // The image path is appended to Constants.MAIN_PICTURE; the placeholder shows
                             // until the download finishes.
                             Glide.with(getActivity()).load(Constants.MAIN_PICTURE + user_picture).asBitmap().placeholder(R.mipmap.fenlei_denglu).into(new BitmapImageViewTarget(mIvPhoto) {
                                 @Override
                                 protected void setResource(Bitmap resource) {
                                     RoundedBitmapDrawable circularBitmapDrawable =
                                             RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                     circularBitmapDrawable.setCircular(true);
                                     circularBitmapDrawable.setAntiAlias(true);
                                     mIvPhoto.setImageDrawable(circularBitmapDrawable);
                                 }
                             });
                   Log.d("sdfsdas",""+balance);
                   Log.d("sadaxzer",""+userstatus);
                     // Only 3 counts as passed. Any other value, for example 1 or 0, falls to the
                     // default branch and disables the status view.
                     switch(userstatus){
                         case 3:

                             tv_state.setEnabled(true);
                             tv_state.setText("审核通过");
                             tv_state.setTextColor(Color.parseColor("#18e462"));
                             break;
                         default:
                             tv_state.setEnabled(false);
                             tv_state.setText("审核未通过");
                             tv_state.setTextColor(Color.parseColor("#ff8017"));
                             break;
                     }}catch(Exception e){

                         }
                     }
                 });
             }

         }
     });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        menuClickListener();
    }


    /**
     * 从文件中读取获取Json字符串
     * @return 返回获取到的字符串
     */
    private String getString(File file) {

        StringBuffer result = new StringBuffer();
        try {
            //获取文件字节码，构造输入流对象
            FileInputStream in = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String load;
            //一行一行读取
            while ((load = br.readLine()) != null) {
                //将读取到的字符串追加到result上
                result.append(load);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //返回读取到的字符串
        return result.toString();
    }


    /**
     * @Description: 初始化头像和昵称
     */
    private void initSlideTitle() {
        if (SharedPrefUtil.getIsLogined()) {
            mTvPhoneNum.setText(StringUtil.changeMobileShow(SharedPrefUtil.getMobile()));
        } else {
            mTvPhoneNum.setText(getResources().getString(R.string.login_or_regist));
        }

        // 侧拉的用户账户头像
        EventListenerUtil.setOnClickListener(mLlSlideTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getIsLogined()) {
                    ActivityUtil.startActivity(getActivity(), PersonInfoActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Only this path to the login screen adds the extra "a". Logins started from
                    // the menu entries do not add it.
                    intent.putExtra("a","a");
                        getActivity().startActivity(intent);
                }
            }
        }, 1);
    }
    /**
     * The token is read once and captured by the listeners below, so a later login or logout is
     * not seen until this method runs again. The settings and notification entries open whether or
     * not a token is present.
     */
    private void menuClickListener() {
        final String token = SharedPrefUtil.getToken();
        // Logs only whether a token is set, not its value.
        Log.d("sdfsdxc", "token set: " + (token != null && !token.equals("")));
        // 我的余额
        EventListenerUtil.setOnClickListener(mTvMyMoney, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")) {
                    ActivityUtil.startActivity(getActivity(), MyMoneyActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }, 1);

        // 我的订单
        EventListenerUtil.setOnClickListener(mTvMyOrder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")) {
                    ActivityUtil.startActivity(getActivity(), MyOrderActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }, 1);

        // 违章记录
        EventListenerUtil.setOnClickListener(tv_weizhangjilu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")) {
                    ActivityUtil.startActivity(getActivity(), WeiZhangActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }, 1);

        // 设置
        EventListenerUtil.setOnClickListener(mTvSetting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SettingActivity.class);
            }
        }, 1);
        //通知中心
        EventListenerUtil.setOnClickListener(tv_inform_center, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), InformCenterActivity.class);
            }
        }, 1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed, since the fragment can outlive its
        // view.
        ButterKnife.reset(this);
    }
}
