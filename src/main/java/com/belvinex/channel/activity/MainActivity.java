/*
 * Puts the inherited main screen on a channel-specific layout with a fixed set of four pages, and
 * the superclass reads the views and fields assigned here.
 */
package com.belvinex.channel.activity;

import android.view.View;

import app.ui.binding.ChannelActivityMainBinding;

import com.belvinex.channel.fragment.MainNavFragment_01;
import com.belvinex.channel.fragment.MainNavFragment_02;
import com.belvinex.shejiao.adapter.FragmentAdapter;
import com.belvinex.shejiao.fragment.MainNavFragment_03;
import com.belvinex.shejiao.fragment.MainNavFragment_04;

public class MainActivity extends com.belvinex.shejiao.activity.MainActivity {

    @Override
    public void setContentView(View view) {
        // Ignores the view passed in and installs its own inflated binding, so that binding is set
        // before initViews reads it.
        binding = ChannelActivityMainBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
        // Sets the inherited selectedTab to 2 only after the content view is installed.
        selectedTab = 2;

    }

    ChannelActivityMainBinding binding;

    @Override
    public void initViews() {
        bottomNavigation = binding.bottomNavigation;
        viewPager = binding.viewPager;
        fab = binding.fab;
        binding.viewPager.setScanScroll(false);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addFragment(new MainNavFragment_01());
        fragmentAdapter.addFragment(new MainNavFragment_02());
        fragmentAdapter.addFragment(new MainNavFragment_03());
        fragmentAdapter.addFragment(new MainNavFragment_04());
        // Pages appear in the order they were added, indexes 0 to 3.
        viewPager.setAdapter(fragmentAdapter);

    }

}
