/*
 * Shows a bottom tab with only an action bar. The view is built once and reused on later
 * onCreateView calls, and the title comes from titleRes. A subclass changes titleRes in its
 * constructor.
 */
package com.belvinex.shejiao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;

/** Shared bottom tab 03: an action bar with the tab title. */
public class MainNavFragment_03 extends BaseNavFragment {

    protected int titleRes = R.string.channel_bottom_navigation_title_03;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once. Later calls reuse the same root, and the title is not set again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_nav, container, false);
            setActionBarTitle(titleRes, R.id.actionbar);
        }
        // A view can have only one parent, so the cached root is detached from its old container.
        // Returning it while still attached would make the new container throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
