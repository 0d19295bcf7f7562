/*
 * Binds the share-location layout: a LinearLayout root holding a Toolbar, an ImageView, an AMap
 * MapView and two ShimmerRecyclerViews. inflate builds the tree and passes the root to bind. bind
 * resolves the five children by id in order and throws on the first missing one, so a returned
 * binding never has a null field.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.MapView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;

public final class ActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final ShimmerRecyclerView searchRecyclerView;

  private ActivityShareLocationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionbar,
      @NonNull ImageView currentLocation, @NonNull MapView map,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull ShimmerRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.currentLocation = currentLocation;
    this.map = map;
    this.recyclerView = recyclerView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the call returns the new root, and the parent only supplies
    // layout parameters. The manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the throw after the labeled block can name exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // recycler_view and search_recycler_view are separate ids, each bound to its own
      // ShimmerRecyclerView field.
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      ShimmerRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityShareLocationBinding((LinearLayout) rootView, actionbar, currentLocation,
          map, recyclerView, searchRecyclerView);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
