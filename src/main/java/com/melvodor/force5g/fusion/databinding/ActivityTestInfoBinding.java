/*
 * Binds the activity_test_info layout: eight required children under a root RelativeLayout,
 * exposed as final fields. inflate creates the tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each id in a fixed order and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find, so a returned binding never holds a null view.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

/**
 * Fields are public and final, set once by the private constructor from views bind has already
 * checked for null.
 */
public final class ActivityTestInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgS;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlCtest;

  @NonNull
  public final RelativeLayout rlSignaltest;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Parameters match by position, and back1, imgC and imgS are all ImageViews, so reordering them
   * in the call from bind would compile but bind the wrong views.
   */
  private ActivityTestInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView back1, @NonNull ImageView imgC,
      @NonNull ImageView imgS, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlCtest,
      @NonNull RelativeLayout rlSignaltest, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back1 = back1;
    this.imgC = imgC;
    this.imgS = imgS;
    this.ll1 = ll1;
    this.rlCtest = rlCtest;
    this.rlSignaltest = rlSignaltest;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is always the layout's root, not parent;
    // attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null, so bind stops at this
      // first lookup with ad_layout in the message.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.img_c;
      ImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }

      id = R.id.img_s;
      ImageView imgS = ViewBindings.findChildViewById(rootView, id);
      if (imgS == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_ctest;
      RelativeLayout rlCtest = ViewBindings.findChildViewById(rootView, id);
      if (rlCtest == null) {
        break missingId;
      }

      id = R.id.rl_signaltest;
      RelativeLayout rlSignaltest = ViewBindings.findChildViewById(rootView, id);
      if (rlSignaltest == null) {
        break missingId;
      }

      // Last lookup, so a missing title_rl is reported only when every earlier id was found.
      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a missing child is reported before a
      // wrong root type would cause a ClassCastException.
      return new ActivityTestInfoBinding((RelativeLayout) rootView, adLayout, back1, imgC, imgS,
          ll1, rlCtest, rlSignaltest, titleRl);
    }
    // id still holds the failed lookup's value. For example, a missing img_s yields a name ending
    // in id/img_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
