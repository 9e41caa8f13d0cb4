/*
 * Base for request callbacks: each result first dismisses the loading dialog, then goes to the
 * context-taking subclass hooks with the stored context.
 */
package com.quametec.benbencarshare.util.okhttp;

import android.content.Context;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.L;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;

public abstract class BaseCallBack<T> extends Callback<T> {
	public Context mContext;

	public Context getContext() {
		return mContext;
	}

	public BaseCallBack(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		DialogUtil.cancelDialog();
		// Errors from cancelled calls stop here silently; any other error shows a toast and then
		// reaches the subclass onError.
		if(!call.isCanceled()){
			L.toastBottomShort(mContext, R.string.http_error);
			onError(mContext,call,e,id);
		}
		
	}

	@Override
	public void onResponse(T response, int id) {
		
		DialogUtil.cancelDialog();
		onSuccess(mContext,response,id);
	}
	public abstract void onError(final Context mContext, final Call call, final Exception e, final int id);
	public abstract void onSuccess(final Context mContext, final T response, final int id);
}
