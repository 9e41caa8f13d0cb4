/*
 * Base class for the two photo-step fragments, holding three private int constants (1, 2 and 3), a
 * public num_fr field, and a private helper that shows the paizhao layout in a dialog anchored to
 * the bottom of the window.
 */
package com.quametec.benbencarshare.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.Gravity;

import com.quametec.benbencarshare.R;

public class BaseFragment extends Fragment {


    private static final int FIRST = 1;
    private static final int SECOND = 2;
    private static final int LAST = 3;

    public BaseFragment() {
        // Required empty public constructor
    }

    public int num_fr;

    private void showDialog(){

        final Dialog dlg = new Dialog(getActivity());
        dlg.setContentView(R.layout.paizhao);

        dlg.getWindow().setGravity(Gravity.BOTTOM);
        dlg.show();


    }
}
