/*
 * Hands a URL to Glide, bound to the given context. The second method also sets drawable resources
 * to show while loading and on failure.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

// Loads images into views through Glide.
public class ImageLoader {
    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadWithPlaceholder(Context context, ImageView view, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }
}
