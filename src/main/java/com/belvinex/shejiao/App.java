package com.belvinex.shejiao;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

/** Application: installs the emoji provider (EmojiTextView needs it) and utilcodex. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EmojiManager.install(new GoogleEmojiProvider());
        Utils.init(this);
    }
}
