/*
 * Shows a list of cars as swipeable pages in a dialog pinned to the bottom of the screen at full
 * display width, with a dot indicator kept in step with the pager. The car list comes in through
 * the constructor. onCreate inflates the layout, looks up the views and then wires the adapter and
 * listeners, in that order because initData uses the views. The selected page index is kept in a
 * field and handed to the registered listener when the button is tapped.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.CarTypeListPagerAdapter;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.util.ActivityUtil;

import java.util.ArrayList;

//后使用车辆
public class MyCarTypeListDialog extends Dialog {

	private Context mContext;
	private ViewPager mPager;
	private ViewPagerIndicatorView mIndicatorView;
	private Button mUseCarBt;
	private ArrayList<Car> mCars;
	/**
	 * Index of the selected page. It starts at 0 to match the pager's first page and changes only
	 * in onPageSelected, so a tap before any swipe reports 0.
	 */
	private int currenPtosition = 0;


	/**
	 * The context is later cast to Activity to read the screen width, so it has to be an Activity
	 * or initData throws ClassCastException.
	 */
	public MyCarTypeListDialog(Context context,ArrayList<Car> mCars) {
		super(context, R.style.myDialog1);
		mContext = context;
		this.mCars = mCars;
	}
	
	//使用车辆
	public interface OnYuYueCarClickListener{
		void onYuYueBtClick(int currenPtosition);
	}
	
	private OnYuYueCarClickListener mOnYuYueCarClickListener;
	public void setOnBtUseCarClickListener(OnYuYueCarClickListener clickListener){
		mOnYuYueCarClickListener = clickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_use_car_after_car_list);
		getWindow().setGravity(Gravity.BOTTOM);
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		// Makes the dialog as wide as the display.
		p.width = d.getWidth(); 
		// setAttributes pushes the changed width back to the window.
		getWindow().setAttributes(p);    
		
		findViews();
		initData();
	}

	private void findViews() {
		mUseCarBt = (Button) findViewById(R.id.bt_use);
		mIndicatorView = (ViewPagerIndicatorView) findViewById(R.id.vi);
		mPager = (ViewPager) findViewById(R.id.vp_cartypelist);
	}

	private void initData() {
		mIndicatorView.setNumber(mCars.size());
		// Radius and spacing scale with screen width against a 1080-pixel base: on a 720-pixel
		// screen the radius is 720*8/1080 = 5 after integer division, and the interval is 23.
		mIndicatorView.setRadius(ActivityUtil.getScreenWidthMetrics((Activity) mContext)*8/1080);
		mIndicatorView.setInterval(ActivityUtil.getScreenWidthMetrics((Activity) mContext)*35/1080);
		
		CarTypeListPagerAdapter adapter = new CarTypeListPagerAdapter(mContext, mCars);
		mPager.setAdapter(adapter);
		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				mIndicatorView.setSelectedIndex(position);
				currenPtosition = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});
		//使用车辆
		mUseCarBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener registered the tap does nothing.
				if(mOnYuYueCarClickListener != null){
					mOnYuYueCarClickListener.onYuYueBtClick(currenPtosition);
				}
			}
		});
	}
}
