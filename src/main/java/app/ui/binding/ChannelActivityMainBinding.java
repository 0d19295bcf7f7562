/*
 * Binds the channel main layout, whose root is a CoordinatorLayout holding a BottomAppBar, a
 * BottomNavigationView, a FloatingActionButton, a Space and a NoSlideViewPager. inflate creates
 * the tree and passes the root to bind. bind resolves the children by id in order and throws on
 * the first missing one. Unlike the other children, coordinatorLayout is not looked up: it is the
 * root itself, so it and rootView refer to the same object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.NoSlideViewPager;

public final class ChannelActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the id bar, not from an id matching the field name.
   */
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Space space;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ChannelActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fab,
      @NonNull Space space, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.space = space;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the CoordinatorLayout root is returned, and the parent only
    // supplies layout parameters. Attaching happens by hand below and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.channel_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Cast without a lookup or null check because the root is the view itself. A root that is
      // not a CoordinatorLayout throws ClassCastException here, before fab, space or viewPager are
      // searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is R.id.viewPager and that name appears in the exception.
      id = R.id.viewPager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ChannelActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar,
          bottomNavigation, coordinatorLayout, fab, space, viewPager);
    }
    // Reads the resource name of the id recorded at the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
