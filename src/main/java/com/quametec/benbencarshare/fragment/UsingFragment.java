/*
 * Shows the user's current car-sharing order as a card, and opens the use-car screen when the card
 * is tapped. onCreate reads an order id and a saved string from the "config_change" preferences.
 * onCreateView picks one of three layouts from those two values. onViewCreated then resets both
 * keys to 0 and "", so the order appears only once per time they are written. The order details
 * come through insertData, which must run before onCreateView for setUi to have a status, brand,
 * plate and times to show.
 */
package com.quametec.benbencarshare.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.UsingBean;
import com.quametec.benbencarshare.util.StringForamts;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsingFragment extends Fragment implements View.OnClickListener {
    private RelativeLayout rl;
    private TextView tv_state;
    private String name;
    private LinearLayout ll_style;
    private SwipeRefreshLayout sw;
    private int status;
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor edit;
    private String brands, car_number, address, time;
    private String time_using;
    int car_id;
    private int orderId;
    private SharedPreferences.Editor edit_mode;
    String joinTime;
    List<UsingBean> list = new ArrayList<>();
    private UsingBean usingBean;
    private TextView tv_order;
    private SharedPreferences sp_status;
    Long l_t;
    int count = 1;
    private String string;
    private int order_Id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The edit editor writes to the "activityId" preferences; the brand, plate and point that
        // setUi puts into it are only committed in onClick.
        SharedPreferences sp_mode = getActivity().getSharedPreferences("activityId", Context.MODE_PRIVATE);
        edit = sp_mode.edit();
        SharedPreferences sp = getActivity().getSharedPreferences("config_change", Context.MODE_PRIVATE);
        // These fields are the only copies kept, because onViewCreated clears both stored keys
        // right after the view is built.
        order_Id = sp.getInt("orderId", 0);
        string = sp.getString("string", "");
        editor = sp.edit();
        Log.d("string", string);
    }

    /**
     * Only stores the values and redraws nothing, so it must run before onCreateView reaches
     * setUi; setUi labels only status 1 and 3.
     */
    public void insertData(int status, int orderId, String brands, String car_number, String address, String time, String name, int car_id, String joinTime, long l_t) {
        this.status = status;
        this.orderId = orderId;
        this.brands = brands;
        this.car_number = car_number;
        this.address = address;
        this.time = time;
        this.name = name;
        this.car_id = car_id;
        this.joinTime = joinTime;
        Log.d("sdasdsax", brands);
    }


    public void getMore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = null;
        // If the saved string is empty or null, the wuwangluo layout is shown with a "no network"
        // toast. Otherwise an order id of 0 shows wudingdan with a "no current order" toast, and
        // only a nonzero id fills using_show.
        if (string != "" && string != null) {
            if (order_Id != 0) {
                Log.d("order_Id", order_Id + "");
                inflate = inflater.inflate(R.layout.using_show, container, false);
                setUi(inflate);
            } else {

                View view_noorder = inflater.inflate(R.layout.wudingdan, container, false);
                Toast.makeText(getActivity(), "当前无订单", Toast.LENGTH_SHORT).show();
                inflate = view_noorder;
            }
        } else {
            View view_nowang = inflater.inflate(R.layout.wuwangluo, container, false);
            Toast.makeText(getActivity(), "当前无网络", Toast.LENGTH_SHORT).show();
            inflate = view_nowang;
        }
        return inflate;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs whichever layout was chosen. commit writes synchronously, so the cleared values are
        // on disk before any later onCreate reads them.
        editor.putInt("orderId", 0);
        editor.putString("string", "");
        editor.commit();
    }

    /**
     * Status 1 shows "reserving" plus the pickup point name. Status 3 shows "in use" plus the
     * elapsed time. Any other status leaves the state label and the last detail line blank.
     */
    private void setUi(View v) {
        ll_style = (LinearLayout) v.findViewById(R.id.ll_style);
        rl = (RelativeLayout) v.findViewById(R.id.rl);
        String vhich = "";
        String status_s = "";
        edit.putString("brand", brands);
        edit.putString("num", car_number);
        edit.putString("point", name);
        switch (status) {
            case 1:
                status_s = "预约中";
                vhich = "取车网点: " + name;//取车网点名称
                break;
            case 3:
                // Elapsed time is now minus time, where time is parsed as "yyyy-MM-dd HH:mm:ss" in
                // the device time zone. For example, a start of 10:00:00 and a current time of
                // 10:05:30 give 330000 ms. If parsing fails, l_t stays 0 and a zero duration is
                // formatted.
                long l = System.currentTimeMillis();

                long l_t = 0;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = null;
                try {
                    d = sdf.parse(time);
                    l_t = d.getTime();
                    l_t = l - l_t;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // time_using is kept in a field so that onClick can pass it on as the "currt"
                // extra.
                time_using = StringForamts.formatTime((int) l_t);
                status_s = "使用中";
                vhich = "使用时长: " + time_using;
                break;
        }
        tv_order = (TextView) v.findViewById(R.id.order_num);
        tv_state = (TextView) v.findViewById(R.id.order_states);
        tv_state.setText(status_s);
        tv_order.setText("订单编号 " + orderId);
        LinearLayout including = (LinearLayout) v.findViewById(R.id.ll_style);
        TextView include_sub = (TextView) v.findViewById(R.id.car_use_details);
        // Produces four lines: the brand, then "车牌号: " with the plate, then "预约时间: " with
        // joinTime, then the status-specific line built above.
        include_sub.setText(brands + "\n车牌号: " + car_number + "\n预约时间: " + joinTime + "\n" + vhich);
        rl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl:// 打开用车界面
                Intent in = new Intent(getActivity(), UseCarActivity.class);
                in.putExtra("orderId", orderId);
                in.putExtra("carId", car_id);
                // time_using is only assigned in the status 3 branch, so only in-use orders send
                // "currt".
                if (!TextUtils.isEmpty(time_using)) {
                    in.putExtra("currt", time_using);
                }
                Log.d("modeller", orderId + "");
                // The commit also saves the brand, num and point values staged in setUi. The
                // hosting activity is finished after UseCarActivity is started.
                edit.putInt("mode", 1);
                edit.commit();
                startActivity(in);
                getActivity().finish();
                break;
        }
    }


}
