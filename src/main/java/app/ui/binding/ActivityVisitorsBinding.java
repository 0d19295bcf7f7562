/*
 * Binds the visitors layout, rooted at a LinearLayout, to ten required child views: three
 * CircleImageView avatars, their LinearLayout, a FancyButton, two TextViews, a RelativeLayout, a
 * ShimmerRecyclerView and a SmartRefreshLayout. Both inflate overloads create the tree and end in
 * bind. bind walks the ids in a fixed sequence and throws on the first absent view, so callers
 * receive either a fully populated binding or an exception. Fields are final and set once by the
 * private constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar1 to avatar3 are each looked up by their own id, not reached through avatarLay.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final LinearLayout avatarLay;

  @NonNull
  public final FancyButton buyMember;

  @NonNull
  public final TextView greetUserName;

  @NonNull
  public final RelativeLayout notVipLay;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView visitorsNum;

  /**
   * Called only from bind, which guarantees every argument is non-null.
   */
  private ActivityVisitorsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar1,
      @NonNull CircleImageView avatar2, @NonNull CircleImageView avatar3,
      @NonNull LinearLayout avatarLay, @NonNull FancyButton buyMember,
      @NonNull TextView greetUserName, @NonNull RelativeLayout notVipLay,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView visitorsNum) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarLay = avatarLay;
    this.buyMember = buyMember;
    this.greetUserName = greetUserName;
    this.notVipLay = notVipLay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.visitorsNum = visitorsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so the root, not the parent, comes back; the parent
    // passed here only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    // Manual attach step; a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to that view's id. For example,
    // if avatar1 and avatar2 are found but avatar3 is not, the message names the avatar3 resource
    // and no later ids are checked.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      LinearLayout avatarLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarLay == null) {
        break missingId;
      }

      id = R.id.buy_member;
      FancyButton buyMember = ViewBindings.findChildViewById(rootView, id);
      if (buyMember == null) {
        break missingId;
      }

      id = R.id.greet_user_name;
      TextView greetUserName = ViewBindings.findChildViewById(rootView, id);
      if (greetUserName == null) {
        break missingId;
      }

      id = R.id.not_vip_lay;
      RelativeLayout notVipLay = ViewBindings.findChildViewById(rootView, id);
      if (notVipLay == null) {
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

      id = R.id.visitors_num;
      TextView visitorsNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorsNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVisitorsBinding((LinearLayout) rootView, avatar1, avatar2, avatar3,
          avatarLay, buyMember, greetUserName, notVipLay, recyclerView, refreshLayout, visitorsNum);
    }
    // Resolves the recorded numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
