/*
 * Binds the activity_network_test layout's twelve child views, including a Lottie animation view
 * and a FrameLayout, plus its RelativeLayout root, into final fields for direct access. Both
 * inflate overloads inflate the layout and pass the result to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each view by ID in a fixed order and calls the private
 * constructor only when all are present. A missing view ends the lookups at once and throws
 * NullPointerException with that view's resource name.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvodor.force5g.fusion.R;

public final class ActivityNetworkTestBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout opratorLayout;

  @NonNull
  public final LottieAnimationView refreshLottiRefresh;

  @NonNull
  public final RelativeLayout relScanAnim;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtOp;

  @NonNull
  public final TextView txtOpratorname;

  @NonNull
  public final TextView txtVolume;

  @NonNull
  public final RelativeLayout vkAdLayout;

  @NonNull
  public final FrameLayout vkNativeAdLayout;

  /**
   * Only bind calls this, so every argument has already been checked non-null; values are stored
   * without copying or validation.
   */
  private ActivityNetworkTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout opratorLayout, @NonNull LottieAnimationView refreshLottiRefresh,
      @NonNull RelativeLayout relScanAnim, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlTest, @NonNull TextView txt, @NonNull TextView txtOp,
      @NonNull TextView txtOpratorname, @NonNull TextView txtVolume,
      @NonNull RelativeLayout vkAdLayout, @NonNull FrameLayout vkNativeAdLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.opratorLayout = opratorLayout;
    this.refreshLottiRefresh = refreshLottiRefresh;
    this.relScanAnim = relScanAnim;
    this.relTitle = relTitle;
    this.rlTest = rlTest;
    this.txt = txt;
    this.txtOp = txtOp;
    this.txtOpratorname = txtOpratorname;
    this.txtVolume = txtVolume;
    this.vkAdLayout = vkAdLayout;
    this.vkNativeAdLayout = vkNativeAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent container to resolve layout params against.
   */
  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; adding it
    // to parent happens separately below.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, as the success path casts it; lookups search its
   * descendants for each ID.
   */
  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each lookup first stores its ID, so when a view such as oprator_layout is absent, id still
      // names R.id.oprator_layout after the break.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.oprator_layout;
      RelativeLayout opratorLayout = ViewBindings.findChildViewById(rootView, id);
      if (opratorLayout == null) {
        break missingId;
      }

      id = R.id.refresh_lotti_refresh;
      LottieAnimationView refreshLottiRefresh = ViewBindings.findChildViewById(rootView, id);
      if (refreshLottiRefresh == null) {
        break missingId;
      }

      id = R.id.rel_scan_anim;
      RelativeLayout relScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (relScanAnim == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_op;
      TextView txtOp = ViewBindings.findChildViewById(rootView, id);
      if (txtOp == null) {
        break missingId;
      }

      id = R.id.txt_opratorname;
      TextView txtOpratorname = ViewBindings.findChildViewById(rootView, id);
      if (txtOpratorname == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      id = R.id.vk_ad_layout;
      RelativeLayout vkAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkAdLayout == null) {
        break missingId;
      }

      id = R.id.vk_native_ad_layout;
      FrameLayout vkNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkNativeAdLayout == null) {
        break missingId;
      }

      // Reached only once all twelve views are found; a root of another type fails here with
      // ClassCastException.
      return new ActivityNetworkTestBinding((RelativeLayout) rootView, imgBack, opratorLayout,
          refreshLottiRefresh, relScanAnim, relTitle, rlTest, txt, txtOp, txtOpratorname,
          txtVolume, vkAdLayout, vkNativeAdLayout);
    }
    // Turns the last failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
