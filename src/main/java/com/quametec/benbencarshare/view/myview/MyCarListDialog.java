/*
 * Shows a full-width bottom dialog that pages through the cars at one pick-up point. It displays
 * the point's distance, address and name, and for the current car its battery, estimated range,
 * seats and a per-use fee. onCreate fills the point details, findViews wires the insurance
 * checkbox, and initData builds the pager, its indicator and the use-car button. The fee is shared
 * state: page scrolling, the checkbox and the confirmation dialog's buttons all overwrite it, and
 * the use-car button passes its latest value with the selected page index to the registered
 * listener.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.CarListPagerAdapter;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.web_activity.ShowWebActivity;

import java.util.ArrayList;

public class MyCarListDialog extends Dialog implements
		View.OnClickListener {

	public static final String ORDER_ID = "order_id";

	public static final String CAR_ID = "car_id";

	public static final String PONT_ID = "pont_id";

	/**
	 * Receives the selected page and the fee currently shown when the use-car button is pressed.
	 */
	public interface OnBtUseCarClickListener {
		public void onUseCarClickListener(int position, double fee);
	}

	private ViewPager mPager;

	private Button mUseCarBt;

	private ViewPagerIndicatorView mIndicatorView;

	private OnBtUseCarClickListener mOnBtUseCarClickListener;

	private CarListPagerAdapter adapter = null;

	private Context mContext;

	private ArrayList<Car> mCars;

	/**
	 * Updated from onPageSelected and passed to the use-car callback.
	 */
	private int currenPtosition = 0;

	private CheckBox cb;

	private SharedPreferences sp;

	private static final String CONFIG_RADIO = "config_radio";

	private static final String STATE_RB = "state_rb";
	private SharedPreferences.Editor edit;
	boolean isChecked = true;
	private TextView dialog_title;
	private TextView tv_content;
	private Button bt_right;
	private Button bt_left;
	private Dialog dialog;
	/**
	 * Zero while insurance is declined, otherwise the current car's parsed get_non_fee value.
	 */
	private double fee;
	private TextView tv_baoxian;
	private TextView tv_struct;
	private TextView tv_dianliang;
	private ImageView iv_el;
	private TextView drive_far;
	private TextView tv_detail;
	private TextView tv_distance;
	private TextView tv_address;
	private TextView tv1;

	public MyCarListDialog(Context context, ArrayList<Car> cars,
						   CarPoint carPoint2) {
		super(context, R.style.myDialog1);
		this.mContext = context;
		// A copy, so the caller's list is neither shown changed nor cleared by dismiss.
		this.mCars = new ArrayList<Car>(cars);
		this.carPoint = carPoint2;
	}

	CarPoint carPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		sp = mContext.getSharedPreferences(CONFIG_RADIO,
				Context.MODE_PRIVATE);
		edit = sp.edit();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_use_car_now_car_list);
		cb = (CheckBox)findViewById(R.id.rb);
		tv_baoxian = (TextView) findViewById(R.id.tv_baoxian);
		Log.d("mCars.size",mCars.size()+"");
		tv_struct = (TextView) findViewById(R.id.struct);
		iv_el = (ImageView) findViewById(R.id.iv_el);
		tv_dianliang = (TextView) findViewById(R.id.tv_dianliang);
		drive_far= (TextView) findViewById(R.id.drive_far);
		tv_detail = (TextView) findViewById(R.id.markt);
		tv_distance = (TextView) findViewById(R.id.distance_tv);

		tv_address = (TextView) findViewById(R.id.tv_address);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv1.setOnClickListener(this);

		// Distance is truncated to whole metres; 1500 shows as 1.5km, while 800 stays 800m.
		int distance = (int) carPoint.getDistance();
		if (distance / 1000 > 0) {
			tv_distance.setText((distance / 1000.0)+"km");
		} else {

			tv_distance.setText(distance+"m");
		}
		drive_far.setText("");
		tv_address.setText(carPoint.getPointAddress());
		Log.d("sdfsdcxzc",carPoint.getPointName());
		tv_detail.setText(carPoint.getPointName());

		getWindow().setGravity(Gravity.BOTTOM);
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = getWindow()
				.getAttributes(); // 获取对话框当前的参数值
		// Stretches the dialog to the full display width; with bottom gravity this keeps it along
		// the screen's bottom edge.
		p.width = d.getWidth(); // 宽度设置为屏幕
		getWindow().setAttributes(p); // 设置生效

		// findViews must run before initData, which uses the pager, indicator and button it looks
		// up; cb was already bound above for the listener findViews sets.
		findViews();
		initData();
	}

	@Override
	public void dismiss() {
		// Only the dialog's own copy of the cars is cleared; adapter is null if the dialog was
		// never created.
		super.dismiss();
		mCars.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

	}

	private void initData() {
		// Indicator size and spacing scale from a 1080 px reference: a 720 px screen gives radius
		// 5 and interval 23 after integer division; mContext must be an Activity.
		mIndicatorView.setNumber(mCars.size());
		Log.d("shuzuchang", mCars.size() + "");
		//按屏幕宽度设置半径
		mIndicatorView.setRadius(((ActivityUtil.getScreenWidthMetrics((Activity) mContext)) * 8) / 1080);
		//设置间隔
		mIndicatorView.setInterval(((ActivityUtil.getScreenWidthMetrics((Activity) mContext)) * 35) / 1080);
		adapter = new CarListPagerAdapter(mContext, mCars,carPoint);
		mPager.setAdapter(adapter);
		/**
		 * 滑动监听
		 */
		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mIndicatorView.setSelectedIndex(position);
				currenPtosition = position;

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Runs on every scroll frame: it forces the insurance box back on, which fires the
				// box's listener if the box was off, then refreshes the details for the page at
				// position.
				cb.setChecked(true);
				int i = 0;
				// A battery value that is missing or not an integer leaves i at 0, so the
				// low-battery icon and 0% are shown.
				try {
					i = Integer.parseInt(mCars.get(position).getCarElectricity());
					Log.d("Integers", mCars.get(position).getCarElectricity());
				}catch (Exception e){

				}
				if (i > 70) {

					iv_el.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.yuding_dianliang));
				}else if(i<=70&&i>=40){

					iv_el.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.yuding_dianliang80));
				}else if(i<40){
					iv_el.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.yuding_dianliang20));
				}
				tv_dianliang.setText("电量"+i+"%");
				// Range assumes 170 km at full charge and is truncated: 65% gives 110.5, shown as
				// 110km.
				Double bilv = (double)i;
				 double v = bilv/100;
				double far = 170*v;
				int rangeKm = (int)far;
				Log.d("sfjakl3", rangeKm+"");

				drive_far.setText("续航约"+rangeKm+"km");

				String carStrcture = mCars.get(position).getCarStrcture();
				tv_struct.setText("座位"+carStrcture);

				String non_fee = mCars.get(position).get_non_fee();
				// Double.parseDouble throws on a null or non-numeric value, so each car needs a
				// numeric get_non_fee.
				fee = Double.parseDouble(non_fee);

				tv_baoxian.setText("每次最高收取: "+fee+"元");

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		mUseCarBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, the click does nothing.
				if (mOnBtUseCarClickListener != null) {
					mOnBtUseCarClickListener.onUseCarClickListener(
							currenPtosition, fee);
				}
			}
		});
	}

	private void findViews() {
		mUseCarBt = (Button) findViewById(R.id.bt_use);
		mIndicatorView = (ViewPagerIndicatorView) findViewById(R.id.vi);
		mPager = (ViewPager) findViewById(R.id.vp_carlist);
		checkRadioButton();
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
                // Declining insurance drops the fee to 0 and asks for confirmation; the second
                // dialog's buttons come back to onClick.
                if (!isChecked) {
					MyCarListDialog.this.isChecked = isChecked;
					fee = 0.0;
					tv_baoxian.setText("每次最高收取: "+fee+"元");
					dialog = new Dialog(mContext,R.style.myDialog);
					View view = View.inflate(mContext, R.layout.dialog_appoint_alert, null);
					dialog_title = (TextView) view.findViewById(R.id.dialog_title);
					dialog_title.setText("不计免赔");
					tv_content = (TextView) view.findViewById(R.id.dialog_content);
					tv_content.setText("选择不计免赔服务，将享受保险公司定损在2000元以内的车损免赔服务（易耗品如轮胎损失除外），请确认是否选择");
					bt_right = (Button) view.findViewById(R.id.dialog_btn_right);
					bt_left = (Button) view.findViewById(R.id.dialog_btn_left);
					bt_right.setOnClickListener(MyCarListDialog.this);
					bt_left.setOnClickListener(MyCarListDialog.this);
					dialog.setContentView(view);
					dialog.show();

				}else{
					// Re-checking restores the fee of the car currently shown in the pager.
					String non_fee = mCars.get(mPager.getCurrentItem()).get_non_fee();
					fee = Double.parseDouble(non_fee);
					tv_baoxian.setText("每次最高收取: "+fee+"元");
				}

				MyCarListDialog.this.isChecked = !MyCarListDialog.this.isChecked;
			}
		});
	}

	private void checkRadioButton() {
	}

	public void setOnBtUseCarClickListener(
			OnBtUseCarClickListener mOnBtUseCarClickListener) {
		this.mOnBtUseCarClickListener = mOnBtUseCarClickListener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// tv1 is wired in onCreate, and the two dialog buttons are wired each time the
			// confirmation dialog is built.
			case R.id.tv1:

				Intent intent = new Intent(mContext, ShowWebActivity.class);
				intent.putExtra("biaozhi", "d");
				mContext.startActivity(intent);

				break;
			case R.id.dialog_btn_left:
				// The left button reverts to insured: it restores the current car's fee and
				// re-checks the box, which runs the checkbox listener's restore branch again.
				String non_fee = mCars.get(mPager.getCurrentItem()).get_non_fee();
				fee = Double.parseDouble(non_fee);
				tv_baoxian.setText("每次最高收取: "+fee+"元");
				cb.setChecked(true);
				dialog.dismiss();
				break;
			case R.id.dialog_btn_right:
				// The right button confirms declining, so the fee stays 0 and the box stays
				// unchecked.
				fee=0.0;
				tv_baoxian.setText("每次最高收取: "+fee+"元");
				dialog.dismiss();
				break;
			default:
				break;
		}
	}
}
