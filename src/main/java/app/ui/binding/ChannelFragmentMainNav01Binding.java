/*
 * Binds the first channel fragment layout: a LinearLayout root holding an included action bar, a
 * ShimmerRecyclerView and a SmartRefreshLayout. The action bar child is found as a plain View and
 * passed to ActionBarBinding.bind, so the outer binding holds a nested binding rather than the
 * view. bind checks the children in order and throws on the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.R;

public final class ChannelFragmentMainNav01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the action bar view, not the view itself.
   */
  @NonNull
  public final ActionBarBinding channelFragmentActionbar01;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ChannelFragmentMainNav01Binding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding channelFragmentActionbar01,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.channelFragmentActionbar01 = channelFragmentActionbar01;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFragmentMainNav01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFragmentMainNav01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here and done by hand below, so the root comes back and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_fragment_main_nav_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFragmentMainNav01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_fragment_actionbar_01;
      View channelFragmentActionbar01 = ViewBindings.findChildViewById(rootView, id);
      if (channelFragmentActionbar01 == null) {
        break missingId;
      }
      // Runs only after the null check above; anything thrown inside ActionBarBinding.bind
      // propagates out of this method before recycler_view and refreshLayout are searched.
      ActionBarBinding binding_channelFragmentActionbar01 = ActionBarBinding.bind(channelFragmentActionbar01);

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

      // The root is cast to LinearLayout, and the constructor receives the nested binding in place
      // of the raw action bar view.
      return new ChannelFragmentMainNav01Binding((LinearLayout) rootView,
          binding_channelFragmentActionbar01, recyclerView, refreshLayout);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
