package com.quametec.benbencarshare.view.myview.wheel;

// 滚轮滚动监听器
public interface OnWheelScrollListener {
	// 开始滚动的时候调用
	void onScrollingStarted(WheelView wheel);

	// 结束滚动的时候调用
	void onScrollingFinished(WheelView wheel);
}
