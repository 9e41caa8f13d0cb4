/*
 * Shows a full-width popup with a vertical list of strings taken from one of two string-array
 * resources, picked by the type passed to the constructor. Both arrays are read from the
 * application singleton's resources when the instance is created. The constructor inflates the
 * layout, sets up the RecyclerView with a gray divider and hands the chosen array to the inner
 * adapter. Tapping a row passes its text to the listener from setOnItemClickListener and then
 * closes the popup.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;

public class MyStringPopuWindow extends PopupWindow {
	/**
	 * Field initializers run before the constructor body, so BaseApplication.getInstance() must
	 * already return the running application when the popup is built.
	 */
	private String[] mZuqi = BaseApplication.getInstance().getResources().getStringArray(R.array.zuqi);
	private String[] mSort = BaseApplication.getInstance().getResources().getStringArray(R.array.sort);
	private Context mContext;
	/**
	 * Any value other than 1 or 2 leaves the adapter without data, so the list shows no rows.
	 */
	private int mType;//1租期 2排序

	/**
	 * context is cast to Activity to read the screen width, so it must be an Activity.
	 */
	public MyStringPopuWindow(Context context,int type) {
		mContext = context;
		mType = type;
		
		View view = View.inflate(mContext, R.layout.dialog_mystring, null);
		int mScreenWidth = ActivityUtil
				.getScreenWidthMetrics((Activity) context);

		this.setContentView(view);
		this.setWidth(mScreenWidth);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);

		// Being focusable lets the popup take input, such as the back key, while it is shown.
		setFocusable(true);
		setOutsideTouchable(false);
		setBackgroundDrawable(colorDrawable);

		RecyclerView recyclerView = (RecyclerView) view
				.findViewById(R.id.rv_string);
		recyclerView.setLayoutManager(new LinearLayoutManager(context,
				LinearLayoutManager.VERTICAL, false));
		MyStringAdapter adapter = new MyStringAdapter();
		recyclerView.setAdapter(adapter);
		recyclerView
				.addItemDecoration(new RecyclerViewItemDecoration(0, Color.GRAY,
						2, 0, 0));

		if (mType == 1) {
			//加载租期列表
			adapter.setData(mZuqi);
		}else if (mType == 2) {
			//排序列表集合
			adapter.setData(mSort);
		}
	}

	class MyStringAdapter extends
			RecyclerView.Adapter<MyStringAdapter.MyStringViewHolder> {
		private String[] mDatas;

		public void setData(String[] data) {
			mDatas = data;
			// notifyDataSetChanged makes the list rebind, so data can be set after the adapter is
			// attached, as the constructor does.
			notifyDataSetChanged();
		}

		@Override
		public MyStringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			MyStringViewHolder holder = new MyStringViewHolder(
					LayoutInflater.from(mContext).inflate(
							R.layout.item_list_mystring, parent, false));
			return holder;
		}

		@Override
		public void onBindViewHolder(MyStringViewHolder holder, final int position) {
			// Guards against binding before any data is set; getItemCount already returns 0 in
			// that case.
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			holder.tvString.setText(mDatas[position]);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener must be registered before a row is tapped, since it is called
					// without a null check.
					mOnItemClickListener.onItemClick(mDatas[position]);
					// Dismisses after the listener has run, so the listener is called while the
					// popup is still showing.
					MyStringPopuWindow.this.dismiss();
				}
			});
		}

		@Override
		public int getItemCount() {
			return mDatas != null ? mDatas.length : 0;
		}

		class MyStringViewHolder extends RecyclerView.ViewHolder {
			TextView tvString;

			public MyStringViewHolder(View itemView) {
				super(itemView);
				tvString = (TextView) itemView.findViewById(R.id.tv_string);
			}
		}
	}

	public interface OnItemClickListener {
		void onItemClick(String str);
	}

	private OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		mOnItemClickListener = itemClickListener;
	}

}
