/*
 * Sets up process-wide libraries once, when the application starts.
 */
package com.belvinex.shejiao;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

/** Application: installs the emoji provider (EmojiTextView needs it), utilcodex and the refresh header and footer. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EmojiManager.install(new GoogleEmojiProvider());
        // Utils.getApp is used later by DbHelper, UserManager and BaseRequest, so this init must
        // run before any of them.
        Utils.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
