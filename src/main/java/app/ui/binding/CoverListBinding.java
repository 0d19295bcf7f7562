/*
 * Binds the cover list screen layout, a LinearLayout root holding a shimmer recycler view and a
 * refresh layout, to typed final fields. bind finds both children by id, recycler view first, and
 * throws an exception naming the first one that is absent. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then delegate to bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.R;

/** Layout activity_cover_list.xml Binding class */
public final class CoverListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private CoverListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path reports the first missing child; if
        // recycler_view is absent, refreshLayout is never searched.
        int id;
        missingId:
        {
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

            // Only reached when both lookups returned non-null views; the LinearLayout cast throws
            // ClassCastException if the root is another type.
            return new CoverListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated view itself
        // rather than the parent; attaching, when asked, happens through addView below.
        View root = inflater.inflate(R.layout.activity_cover_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
