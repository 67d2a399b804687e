/*
 * Binds the activity_graph_option layout to final typed fields: an ImageView, a LinearLayout, four
 * RelativeLayout containers and a FrameLayout. inflate produces the tree and hands it to bind,
 * which looks up these seven children in order and throws on the first one absent, so a returned
 * binding has every field set.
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

public final class ActivityGraphOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout vkAdLayout;

  @NonNull
  public final FrameLayout vkNativeAdLayout;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ActivityGraphOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout titleRl, @NonNull RelativeLayout vkAdLayout,
      @NonNull FrameLayout vkNativeAdLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ll1 = ll1;
    this.rlChannel = rlChannel;
    this.rlTime = rlTime;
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
  public static ActivityGraphOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root itself; parent only supplies layout parameters, and
    // attaching happens below on request, where a null parent would make addView throw.
    View root = inflater.inflate(R.layout.activity_graph_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error path with
    // id still naming the lookup that failed.
    missingId: {
      id = R.id.img_back;
      // The variable's type drives the cast of the found view, so a non-ImageView under img_back
      // throws ClassCastException here.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      // The cast needs the layout's top view to be a RelativeLayout, or ClassCastException is
      // thrown despite every child being present.
      return new ActivityGraphOptionBinding((RelativeLayout) rootView, imgBack, ll1, rlChannel,
          rlTime, titleRl, vkAdLayout, vkNativeAdLayout);
    }
    // Produces a name like "com.melvodor.force5g.fusion:id/rl_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first failed lookup only: with rl_channel missing, the message names it and
    // rl_time onward are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
