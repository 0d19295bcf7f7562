/*
 * Wraps an empty-state layout whose LinearLayout root holds an ImageView and two TextView fields,
 * looked up by the ids icon, tv1 and tv2. bind checks them in that order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns an immutable
 * binding over the given root. The inflate overloads inflate the layout and delegate to bind,
 * optionally adding the root to a parent first.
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

/** Layout empty_view_09.xml Binding class */
public final class EmptyViewBinding implements ViewBinding {
    /**
     * Binding for empty_view_09.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id icon; primaryText and secondaryText come from ids tv1 and tv2 respectively.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private EmptyViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception after the block names the first missing view;
        // with icon missing, tv1 and tv2 are never searched.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root cast succeeds only for a LinearLayout root; other root types throw
            // ClassCastException after all lookups pass.
            return new EmptyViewBinding((LinearLayout) rootView, iconView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the attaching branch below is never
        // taken on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_view_09, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
