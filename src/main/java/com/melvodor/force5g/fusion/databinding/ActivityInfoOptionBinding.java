/*
 * Binds the activity_info_option layout. inflate creates the view tree, and bind resolves nine
 * required children by id and stores them in final fields for the life of the instance. The
 * lookups run in alphabetical order of id name, and the first one missing ends bind with a
 * NullPointerException naming that id. The root must be a RelativeLayout, because bind casts it.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

public final class ActivityInfoOptionBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. getRoot returns it typed as RelativeLayout,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIn;

  @NonNull
  public final ImageView imgSim;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlNetworkinfo;

  @NonNull
  public final RelativeLayout rlSiminfo;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout vkAdLayout;

  /**
   * This is the only child typed as FrameLayout, so the view under vk_native_ad_layout must be a
   * FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout vkNativeAdLayout;

  private ActivityInfoOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgIn, @NonNull ImageView imgSim, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rlNetworkinfo, @NonNull RelativeLayout rlSiminfo,
      @NonNull RelativeLayout titleRl, @NonNull RelativeLayout vkAdLayout,
      @NonNull FrameLayout vkNativeAdLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgIn = imgIn;
    this.imgSim = imgSim;
    this.ll1 = ll1;
    this.rlNetworkinfo = rlNetworkinfo;
    this.rlSiminfo = rlSiminfo;
    this.titleRl = titleRl;
    this.vkAdLayout = vkAdLayout;
    this.vkNativeAdLayout = vkNativeAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent: the root is not attached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater only borrows parent for layout parameters;
    // the conditional addView does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_info_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block, id holds the view
    // that failed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_in;
      ImageView imgIn = ViewBindings.findChildViewById(rootView, id);
      if (imgIn == null) {
        break missingId;
      }

      id = R.id.img_sim;
      ImageView imgSim = ViewBindings.findChildViewById(rootView, id);
      if (imgSim == null) {
        break missingId;
      }

      // The lookup uses R.id.ll_1, so the field name ll1 does not match the id spelling exactly;
      // keep this line in step if the layout id changes.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_networkinfo;
      RelativeLayout rlNetworkinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkinfo == null) {
        break missingId;
      }

      id = R.id.rl_siminfo;
      RelativeLayout rlSiminfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSiminfo == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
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

      // All nine lookups have succeeded, so the constructor receives only non-null views.
      return new ActivityInfoOptionBinding((RelativeLayout) rootView, imgBack, imgIn, imgSim, ll1,
          rlNetworkinfo, rlSiminfo, titleRl, vkAdLayout, vkNativeAdLayout);
    }
    // This resolves the failed id to its package:id/entry name for the exception message, for
    // example one ending in id/rl_siminfo if that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
