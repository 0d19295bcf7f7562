/*
 * Lays out pictures in a three-column GridLayout of square ImageViews. setPictures clears the
 * grid, adds one cell per item and passes each path to the caller's Loader. A tap on a cell goes
 * to the listener set through setOnItemClickListener.
 */
package com.belvinex.library.picturecombine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.List;

// A 3-column grid with one ImageView per picture; a tap reports (0, picture index, view).
public class PictureCombineView extends GridLayout {
    public interface Loader {
        void load(Context context, ImageView view, String path);
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position, View view);
    }

    private OnItemClickListener listener;

    public PictureCombineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setPictures(List<PictureCombineItem> items, int position, Loader loader) {
        removeAllViews();
        // Cell side is a third of the screen width, not of the view's width: on a 1080 px wide
        // screen, each cell is 360 by 360 px.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < items.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The lambda needs an effectively final copy, because i keeps changing; index fixes
            // the position of this cell.
            int index = i;
            image.setOnClickListener(v -> {
                // The type argument is always 0. Taps before a listener is set are dropped.
                if (listener != null) listener.onItemClick(0, index, v);
            });
            addView(image, size, size);
            loader.load(getContext(), image, items.get(i).path);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
