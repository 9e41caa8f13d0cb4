package com.quametec.benbencarshare.view.myview.wheel;

// 滚轮适配器
public interface WheelAdapter {
	// 获得条目个数
	int getItemsCount();
	
	// 获得条目
	String getItem(int index);

	// 获得条目最大长度
	int getMaximumLength();
}
