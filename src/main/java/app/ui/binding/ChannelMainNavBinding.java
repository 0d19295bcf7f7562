/*
 * Wraps an inflated channel main navigation layout whose root is a LinearLayout, holding typed
 * references to its action bar, floating button, shimmer recycler view and refresh layout. Callers
 * can inflate the layout through either inflate overload or hand an existing root to bind. Both
 * paths end in bind, which looks up each required child by id in a fixed order and then either
 * builds the binding through the private constructor or throws. All fields are final, so a binding
 * keeps the same views for as long as it is held.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.R;

/** Layout channel_fragment_main_nav_02.xml Binding class */
public final class ChannelMainNavBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as a nested binding rather than a raw view: ActionBarBinding.bind is given the child
     * with id channel_fragment_actionbar_02 and its result is kept here.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ChannelMainNavBinding(
            @NonNull LinearLayout rootView,
            @NonNull ActionBarBinding actionBar,
            @NonNull FloatingActionButton floatingButton,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelMainNavBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below can name exactly
        // which view was missing.
        int id;
        missingId:
        {
            id = R.id.channel_fragment_actionbar_02;
            View channelFragmentActionbar02 = ViewBindings.findChildViewById(rootView, id);
            if (channelFragmentActionbar02 == null) {
                // Leaving the labeled block skips the return and falls through to the exception,
                // with id still set to this lookup.
                break missingId;
            }
            ActionBarBinding binding_channelFragmentActionbar02 = ActionBarBinding.bind(channelFragmentActionbar02);

            id = R.id.fab;
            FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, even after all four lookups succeed.
            return new ChannelMainNavBinding((LinearLayout) rootView, binding_channelFragmentActionbar02, floatingButton,
                    recyclerView, refreshLayout);
        }
        // Example: if the action bar, fab and recycler view are found but refreshLayout is not, id
        // still equals R.id.refreshLayout, and the message ends with its full resource name in
        // package:id/refreshLayout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChannelMainNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelMainNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so parent only
        // supplies layout parameters here and the view is added explicitly below.
        View root = inflater.inflate(R.layout.channel_fragment_main_nav_02, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException; the no-parent overload passes false and never reaches it.
            parent.addView(root);
        }
        return bind(root);
    }
}
