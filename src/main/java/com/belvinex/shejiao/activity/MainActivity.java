/*
 * Keeps the bottom navigation and the pager in step, both ways: choosing menu item i shows page i,
 * and moving to page i checks item i. Subclasses must fill bottomNavigation, viewPager and fab in
 * initViews, because onCreate wires listeners on all three right after calling it. The fab opens
 * PublishDynamicActivity.
 */
package com.belvinex.shejiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Base main screen: joins the bottom navigation (item i) and the pager (page i); subclasses fill the views in initViews. */
public class MainActivity extends AppCompatActivity {

    protected BottomNavigationView bottomNavigation;
    protected ViewPager viewPager;
    protected FloatingActionButton fab;
    protected int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // Must run before the listener setup below. Otherwise the three view fields are still null
        // when they are dereferenced.
        initViews();
        bottomNavigation.setOnItemSelectedListener(item -> {
            // Maps the chosen item to its index by identity. Page i must exist for every menu
            // index i.
            for (int i = 0; i < bottomNavigation.getMenu().size(); i++) {
                if (bottomNavigation.getMenu().getItem(i) == item) {
                    viewPager.setCurrentItem(i, false);
                }
            }
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                bottomNavigation.getMenu().getItem(i).setChecked(true);
            }
        });
        // selectedTab defaults to 0, the first tab. Passing false switches pages without a scroll
        // animation.
        viewPager.setCurrentItem(selectedTab, false);
        bottomNavigation.getMenu().getItem(selectedTab).setChecked(true);
        fab.setOnClickListener(v -> startActivity(new Intent(this, PublishDynamicActivity.class)));
    }

    public void initViews() {
    }
}
