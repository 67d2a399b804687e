/*
 * Binds the activity_channelg layout to typed fields so callers reach its views without repeated
 * lookups. A caller either inflates the layout, which passes the new tree on to bind, or hands an
 * existing tree to bind directly. bind fetches six required children in a fixed order and throws
 * on the first one absent, so every field of a returned binding is set.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

public final class ActivityChannelgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final LinearLayout mainFragmentLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txtQuick;

  @NonNull
  public final RelativeLayout vkAdLayout;

  /**
   * Private, so bind is the only path to an instance and runs its checks first.
   */
  private ActivityChannelgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout mainFragment, @NonNull LinearLayout mainFragmentLayout,
      @NonNull RelativeLayout titleRl, @NonNull TextView txtQuick,
      @NonNull RelativeLayout vkAdLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mainFragment = mainFragment;
    this.mainFragmentLayout = mainFragmentLayout;
    this.titleRl = titleRl;
    this.txtQuick = txtQuick;
    this.vkAdLayout = vkAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for root;
    // attaching happens only in the branch below, where a null parent would make addView throw.
    View root = inflater.inflate(R.layout.activity_channelg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException here.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout;
      LinearLayout mainFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt_quick;
      TextView txtQuick = ViewBindings.findChildViewById(rootView, id);
      if (txtQuick == null) {
        break missingId;
      }

      id = R.id.vk_ad_layout;
      RelativeLayout vkAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkAdLayout == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast also requires the layout's top view to
      // be a RelativeLayout.
      return new ActivityChannelgBinding((RelativeLayout) rootView, imgBack, mainFragment,
          mainFragmentLayout, titleRl, txtQuick, vkAdLayout);
    }
    // This gives the full resource name, e.g. "com.melvodor.force5g.fusion:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is left at the lookup that failed, a tree with img_back but no main_fragment
    // reports main_fragment, and the later four ids are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
