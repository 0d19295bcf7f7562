package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text button with a liked state (red text when liked) and a count as its text. */
public class LikeButton extends AppCompatTextView {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiked(boolean liked) {
        // The selected state follows liked, so isSelected() reads the liked state back.
        setSelected(liked);
        setTextColor(liked ? Color.RED : Color.GRAY);
    }

    /**
     * The number becomes the whole text and replaces any label set before.
     */
    public void setRightTextNum(int num) {
        setText(String.valueOf(num));
    }
}
