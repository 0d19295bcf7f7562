/*
 * Extends ViewPager so touch handling can be switched off. While the flag is false, neither the
 * pager's own touch handling nor its interception of child touches reacts to gestures, so swipes
 * no longer move between pages.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager whose swiping can be turned off with setScanScroll(false). */
public class NoSlideViewPager extends ViewPager {

    private boolean scanScroll = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit keeps super from seeing the event at all while disabled, so no drag
        // ever starts.
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }
}
