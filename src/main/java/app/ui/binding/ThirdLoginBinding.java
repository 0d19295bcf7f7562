/*
 * Binds a third-party login section with a LinearLayout root, a tips TextView and an ImageView.
 * contentLayout needs no search, and it and the value returned by getRoot are the same object.
 * bind then finds the two children by id, stopping with a NullPointerException at the first
 * missing one. The inflate overloads always end in bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

/** Layout include_third_login_layout.xml Binding class */
public final class ThirdLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same reference as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView thirdAccountTips;

    @NonNull
    public final ImageView wechatLogin;

    private ThirdLoginBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView thirdAccountTips,
            @NonNull ImageView wechatLogin) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.thirdAccountTips = thirdAccountTips;
        this.wechatLogin = wechatLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdLoginBinding bind(@NonNull View rootView) {
        // Not assigned until the first lookup; the content layout step below needs no id because
        // it cannot be missing.
        int id;
        missingId:
        {
            // The root view itself doubles as the content layout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The cast above runs before this lookup, so a root that is not a LinearLayout fails
            // with ClassCastException rather than a missing-view error.
            id = R.id.third_account_tips;
            TextView thirdAccountTips = ViewBindings.findChildViewById(rootView, id);
            if (thirdAccountTips == null) {
                break missingId;
            }

            id = R.id.wechat_login;
            ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (wechatLogin == null) {
                break missingId;
            }

            return new ThirdLoginBinding((LinearLayout) rootView, contentLayout, thirdAccountTips, wechatLogin);
        }
        // If the tips text exists but wechat_login is absent, id holds R.id.wechat_login and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root, which the cast to
        // LinearLayout requires.
        View root = inflater.inflate(R.layout.include_third_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
