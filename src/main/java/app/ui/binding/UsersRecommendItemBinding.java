/*
 * Binds one user recommendation item layout: a RelativeLayout root with an avatar CircleImageView
 * and three TextView fields for nickname, signature and user info. bind looks up the four children
 * in the order avatar, nickname, signature, user_info. It throws a NullPointerException naming the
 * first missing id; otherwise it builds the binding through the private constructor. getRoot and
 * the root cast use RelativeLayout, so the layout's top element must be of that type. The inflate
 * overloads inflate, optionally attach, and delegate to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Layout channel_item_users_recommend.xml Binding class */
public final class UsersRecommendItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, the type the view passed to bind is cast to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView signatureView;

    @NonNull
    public final TextView userInfoView;

    private UsersRecommendItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatarView,
            @NonNull TextView nicknameView,
            @NonNull TextView signatureView,
            @NonNull TextView userInfoView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.signatureView = signatureView;
        this.userInfoView = userInfoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersRecommendItemBinding bind(@NonNull View rootView) {
        // Records the id under search; if the first three views are found and user_info is not, id
        // equals R.id.user_info and only that view is named.
        int id;
        missingId:
        {
            id = R.id.avatar;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameView == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signatureView = ViewBindings.findChildViewById(rootView, id);
            if (signatureView == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfoView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoView == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException when the item's root is any
            // other type, even though all four children were found.
            return new UsersRecommendItemBinding((RelativeLayout) rootView, avatarView, nicknameView, signatureView,
                    userInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UsersRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent-derived layout parameters; the three-argument
        // overload is the one that passes a parent to the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters from parent,
        // while leaving attachment to the branch below.
        View root = inflater.inflate(R.layout.channel_item_users_recommend, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
