/*
 * Wraps one inflated check-in task layout, whose root is a LinearLayout, and exposes its twelve
 * required child views as final fields so callers need no repeated findViewById calls. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and fails on the first one it cannot find. Every instance comes from bind, so a
 * binding object always holds non-null references for all fields, set once in the private
 * constructor and never reassigned.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityCheckinTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton checkin;

  @NonNull
  public final LinearLayout checkinDateView;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final LinearLayout coinNumLay;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout continuousCheckinInfoLay;

  @NonNull
  public final TextView continuousCheckinNum;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final TextView notContinuousCheckin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Only bind calls this, after it has checked every argument for null, so the constructor does no
   * checks of its own.
   */
  private ActivityCheckinTaskBinding(@NonNull LinearLayout rootView, @NonNull FancyButton checkin,
      @NonNull LinearLayout checkinDateView, @NonNull TextView coinNum,
      @NonNull LinearLayout coinNumLay, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout continuousCheckinInfoLay, @NonNull TextView continuousCheckinNum,
      @NonNull TextView myCoin, @NonNull TextView notContinuousCheckin,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.checkin = checkin;
    this.checkinDateView = checkinDateView;
    this.coinNum = coinNum;
    this.coinNumLay = coinNumLay;
    this.contentView = contentView;
    this.continuousCheckinInfoLay = continuousCheckinInfoLay;
    this.continuousCheckinNum = continuousCheckinNum;
    this.myCoin = myCoin;
    this.notContinuousCheckin = notContinuousCheckin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and attachment off.
   */
  @NonNull
  public static ActivityCheckinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it returns the inflated root itself rather
    // than the parent. The parent is still passed so the root receives layout parameters from it.
    View root = inflater.inflate(R.layout.activity_checkin_task, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinTaskBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // first view that was not found.
    int id;
    // Labeled block acting as a single failure exit: each missing view breaks out to the throw
    // below, and only a complete set of views reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if checkin and
      // checkin_date_view are found but coin_num is not, id is R.id.coin_num when the break
      // happens, and only that name is reported.
      id = R.id.checkin;
      FancyButton checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkin_date_view;
      LinearLayout checkinDateView = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateView == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.coin_num_lay;
      LinearLayout coinNumLay = ViewBindings.findChildViewById(rootView, id);
      if (coinNumLay == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continuous_checkin_info_lay;
      LinearLayout continuousCheckinInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckinInfoLay == null) {
        break missingId;
      }

      id = R.id.continuous_checkin_num;
      TextView continuousCheckinNum = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckinNum == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.not_continuous_checkin;
      TextView notContinuousCheckin = ViewBindings.findChildViewById(rootView, id);
      if (notContinuousCheckin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException even when every child was found.
      return new ActivityCheckinTaskBinding((LinearLayout) rootView, checkin, checkinDateView,
          coinNum, coinNumLay, contentView, continuousCheckinInfoLay, continuousCheckinNum, myCoin,
          notContinuousCheckin, recyclerView, refreshLayout, spinKit);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
