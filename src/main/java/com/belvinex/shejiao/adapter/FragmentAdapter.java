/*
 * Serves the fragments to a ViewPager in the order addFragment adds them.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter of fragments, in the order addFragment adds them. */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        // With this behavior, only the page on screen reaches the resumed state; the other
        // fragments stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // Tells the pager that getCount has changed, so a newly added fragment can be paged to.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
