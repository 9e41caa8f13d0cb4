/*
 * Shows the details layout for a DianZhuang in a dialog pinned to the bottom of the screen at full
 * display width. The DianZhuang passed in is kept in a field. onCreate sizes the window and then
 * looks up the name, address, distance, socket-count and feature views. Tapping the navigation row
 * calls the listener registered with setOnDZDaoHangClickListener.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.DianZhuang;
import com.quametec.benbencarshare.util.EventListenerUtil;

public class MyDianZhuangDialog extends Dialog {
	private Context mContext;
	private DianZhuang mDianZhuang;
	
	public interface OnDZDaoHangClickListener{
		void onClickListener();
	}

	/**
	 * Receives taps on the navigation row; it takes no arguments.
	 */
	private OnDZDaoHangClickListener mOnDZDaoHangClickListener; 
	public void setOnDZDaoHangClickListener(OnDZDaoHangClickListener clickListener){
		mOnDZDaoHangClickListener = clickListener;
	}

	public MyDianZhuangDialog(Context context, DianZhuang mDianZhuang) {
		super(context, R.style.myDialog1);
		mContext = context;
		this.mDianZhuang = mDianZhuang;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_dianzhuang);
		getWindow().setGravity(Gravity.BOTTOM);
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		p.width = d.getWidth(); 
		// setAttributes applies the full display width to the window; the width comes from the
		// default display in pixels.
		getWindow().setAttributes(p);    
		initData();
	}

	/**
	 * Looks views up in the dialog's content, so it must run after setContentView in onCreate, or
	 * findViewById returns null.
	 */
	private void initData() {
		TextView tvName = (TextView) findViewById(R.id.tv_dianzhuang_name); //名称
		TextView tvAddress = (TextView) findViewById(R.id.tv_address); //地址
		TextView tvDistance = (TextView) findViewById(R.id.tv_distance_to_you); //距离当前位置
		TextView tvTotalNum = (TextView) findViewById(R.id.tv_total_num);//总插座数
		TextView tvManNum = (TextView) findViewById(R.id.tv_man_num); // 慢充数
		TextView tvKuaiNum = (TextView) findViewById(R.id.tv_kuai_num);// 快充数
		CheckBox cbOpen = (CheckBox) findViewById(R.id.cb_open);//24小时营业
		CheckBox cbCharge = (CheckBox) findViewById(R.id.cb_charge); //充电
		CheckBox cbParking = (CheckBox) findViewById(R.id.cb_parking); //停车
		LinearLayout llDaohang =  (LinearLayout) findViewById(R.id.ll_daohang);
		// Registered through EventListenerUtil rather than directly on the row. The listener must
		// be set before the row is tapped, since it is called without a null check.
		EventListenerUtil.setOnClickListener(llDaohang, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mOnDZDaoHangClickListener.onClickListener();
			}
		}, 1);
	}
}
