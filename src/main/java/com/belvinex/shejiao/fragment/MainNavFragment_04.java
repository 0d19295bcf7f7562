package com.belvinex.shejiao.fragment;

import com.belvinex.shejiao.R;

/** Shared bottom tab 04: an action bar with the tab title, as tab 03. */
public class MainNavFragment_04 extends MainNavFragment_03 {

    public MainNavFragment_04() {
        // Runs after the superclass field initialiser, so this title wins.
        titleRes = R.string.channel_bottom_navigation_title_04;
    }
}
