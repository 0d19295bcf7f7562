package com.belvinex.shejiao.fragment.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.ActionBarBinding;

/** Base of the bottom-tab fragments: keeps the root view and sets the included action bar's title. */
public class BaseNavFragment extends Fragment {

    protected View rootView;

    protected void setActionBarTitle(int titleRes, int actionBarId) {
        // The view with actionBarId must exist under rootView and be the action bar's
        // RelativeLayout root, or bind throws.
        ActionBarBinding.bind(rootView.findViewById(actionBarId)).title.setText(titleRes);
    }
}
