package com.belvinex.shejiao.utils;

import android.content.Context;
import android.widget.ImageView;

import com.belvinex.library.picturecombine.PictureCombineView;

// Loads the pictures of a PictureCombineView through ImageLoader.
public class PictureLoader implements PictureCombineView.Loader {
    @Override
    public void load(Context context, ImageView view, String path) {
        // Every picture of the combine view is loaded without a placeholder or an error image.
        ImageLoader.load(context, view, path);
    }
}
