/*
 * Shows a bottom dialog listing servers fetched from the backend; picking one saves it and
 * switches the app's main address. onCreate starts an OkHttp GET to Constants.MAIN +
 * "getServerIp". The reply is parsed with Gson on OkHttp's background thread, and the list is
 * handed to a WheelAdapter on the UI thread. The callback relies on onCreateView having already
 * set up wv by then. A pick only changes the address when a listener was registered through
 * setOnItemClickListener.
 */
package com.quametec.benbencarshare.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.WheelAdapter;
import com.quametec.benbencarshare.bean.ServerBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WheelDialogFragment extends DialogFragment {
    private RecyclerView wv;
    private WheelAdapter adapter;
    OnItemClickListener onItemClickListener;
    static WheelDialogFragment wheelDialogFragment;
    private ServerBean serverBean;
    List<ServerBean.DataBean> list=new ArrayList<>();
    /**
     * Returns the static instance when it is non-null, otherwise a new fragment.
     */
    public static WheelDialogFragment getInstance(){
        return wheelDialogFragment==null?new WheelDialogFragment():wheelDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.show_dialog,R.style.show_dialog);
        // The request starts here, before onCreateView has created wv; the view is only touched
        // later, in the UI-thread runnable.
        getServer();
    }

    private void getServer() {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().get().url(Constants.MAIN + "getServerIp").build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
            @SuppressLint("ResourceAsColor")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread. Clearing first means a repeated
                // response replaces the items instead of appending to them.
                final String string = response.body().string();
                list.clear();
                try {
                    serverBean = new Gson().fromJson(string, ServerBean.class);
                    // Only a non-null bean with at least one entry installs the adapter; empty
                    // data leaves the list empty and the RecyclerView without an adapter. Any
                    // parse or runtime exception is swallowed, so the dialog stays blank.
                    if (serverBean != null&&serverBean.getData().size()>0) {
                        list.addAll(serverBean.getData());
                        Log.d("nkjnklm", list.get(0)+"s");
                        // The adapter and RecyclerView are changed on the main thread, as Android
                        // views require.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter = new WheelAdapter(list);
                                wv.setAdapter(adapter);
                                adapter.setOnItemClickListener(new WheelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(String s,String ip) {
                                        if(!TextUtils.isEmpty(s)) {
                                            SharedPrefUtil.saveServer(s);
                                            if (onItemClickListener != null) {
                                                onItemClickListener.onClick(s);
                                                Constants.setMainAddress(ip);
                                                dismiss();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        /**
         * Receives only the server name; the ip stays inside this dialog.
         */
        void onClick(String s);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_wheel, container, false);
        wv = (RecyclerView) inflate.findViewById(R.id.wv);
        wv.setLayoutManager(new LinearLayoutManager(getActivity()));
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume to shape the window: 500 px high, full width, anchored to the
        // bottom, with a white background.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(R.color.white);
        attributes.height = 500;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }
}
