/*
 * Lets the user pick a server from a list of city names and saves the choice. The caller supplies
 * two parallel string lists, server addresses and city names, as arguments. A row tap stores the
 * matching pair, and the confirm view saves the address and city and dismisses the dialog, which
 * then notifies the registered OnDismissListener. The dialog is set not to close on back or on a
 * touch outside it.
 */
package com.quametec.benbencarshare.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.ServerAdapter;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.util.List;

public class SelectServerDialogFragment extends DialogFragment {

    List<String> list_city, list_ip;
    private RecyclerView rv;
    private View view_confirm;

    public SelectServerDialogFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before this runs. Both lists are read by the same index, so the
        // address at position i belongs to the city at position i.
        list_ip = getArguments().getStringArrayList("serverIp");
        list_city = getArguments().getStringArrayList("cityName");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_server, container);
        view_confirm = view.findViewById(R.id.tv_confirm);
        final Dialog dialog = getDialog();
        setStyle(R.style.myDialog, R.style.Theme_AppCompat_Dialog);
        // Set on the fragment, which passes it on to the dialog, since the fragment later sets
        // the dialog cancelable from its own value.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The window size is set in raw pixels, 300 by 500, through its layout attributes.
        layoutParams.width = 300;
        layoutParams.height = 500;
        window.setAttributes(layoutParams);
        rv = (RecyclerView) view.findViewById(R.id.rv_select);
        // One-element arrays let the anonymous listeners below write the chosen address and city,
        // which plain captured locals would not allow.
        final String[] ip = {""};
        final String[] city = {""};
        // Without any cities, no adapter or confirm handler is set and the list stays empty.
        if (list_city != null && list_city.size() > 0) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            ServerAdapter adapter = new ServerAdapter(list_city);
            adapter.setOnItemClickListener(new ServerAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    String s_ip = list_ip.get(position);
                    // A row with an empty address is ignored, which leaves the previous choice and
                    // the confirm view's visibility unchanged.
                    if (!TextUtils.isEmpty(s_ip)) {
                        view_confirm.setVisibility(View.VISIBLE);
                        ip[0] = s_ip;
                        city[0] = list_city.get(position);
                    }
                }
            });
            view_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address is stored in preferences and also passed to
                    // Constants.setMainAddress before the dialog is dismissed.
                    SharedPrefUtil.saveServer(ip[0]);
                    Constants.setMainAddress(ip[0]);
                    SharedPrefUtil.saveCityName("" + city[0]);
                    dialog.dismiss();
                }
            });
            rv.setAdapter(adapter);
        }
        return view;
    }

    OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
