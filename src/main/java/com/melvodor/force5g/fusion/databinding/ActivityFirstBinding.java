/*
 * Binds the activity_first layout, with twenty-one required child views, to final typed fields.
 * inflate creates the tree and forwards it to bind, and bind also accepts a tree built elsewhere.
 * bind looks the children up one by one in the order of the fields, keeping the current id so that
 * the first absent view ends the search with a NullPointerException that names it. Once
 * constructed, a binding's fields never change and none is null.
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

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fRl;

  @NonNull
  public final ImageView imgI;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgN;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlForce;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final RelativeLayout sRl;

  @NonNull
  public final TextView signalImeiTitle;

  @NonNull
  public final TextView signalOptTitle;

  @NonNull
  public final TextView signalStrengthTitle;

  @NonNull
  public final TextView sim1detailTxtImei;

  @NonNull
  public final TextView sim1detailTxtOperatorname;

  @NonNull
  public final TextView sim1detailTxtSignalstrength;

  @NonNull
  public final RelativeLayout tRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txt;

  @NonNull
  public final RelativeLayout vkAdLayout;

  @NonNull
  public final FrameLayout vkNativeAdLayout;

  /**
   * Private and only reached from bind, after each of the twenty-one views has been found, so no
   * field can hold null.
   */
  private ActivityFirstBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fRl,
      @NonNull ImageView imgI, @NonNull ImageView imgInfo, @NonNull ImageView imgN,
      @NonNull RelativeLayout infoRl, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlForce,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTest, @NonNull RelativeLayout sRl,
      @NonNull TextView signalImeiTitle, @NonNull TextView signalOptTitle,
      @NonNull TextView signalStrengthTitle, @NonNull TextView sim1detailTxtImei,
      @NonNull TextView sim1detailTxtOperatorname, @NonNull TextView sim1detailTxtSignalstrength,
      @NonNull RelativeLayout tRl, @NonNull RelativeLayout titleRl, @NonNull TextView txt,
      @NonNull RelativeLayout vkAdLayout, @NonNull FrameLayout vkNativeAdLayout) {
    this.rootView = rootView;
    this.fRl = fRl;
    this.imgI = imgI;
    this.imgInfo = imgInfo;
    this.imgN = imgN;
    this.infoRl = infoRl;
    this.ll1 = ll1;
    this.rlForce = rlForce;
    this.rlInfo = rlInfo;
    this.rlTest = rlTest;
    this.sRl = sRl;
    this.signalImeiTitle = signalImeiTitle;
    this.signalOptTitle = signalOptTitle;
    this.signalStrengthTitle = signalStrengthTitle;
    this.sim1detailTxtImei = sim1detailTxtImei;
    this.sim1detailTxtOperatorname = sim1detailTxtOperatorname;
    this.sim1detailTxtSignalstrength = sim1detailTxtSignalstrength;
    this.tRl = tRl;
    this.titleRl = titleRl;
    this.txt = txt;
    this.vkAdLayout = vkAdLayout;
    this.vkNativeAdLayout = vkNativeAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree that has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; parent only informs root's layout parameters,
    // and the branch below adds root to it when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break in this block jumps past the return to the error path below, carrying the id that
    // failed in the shared variable.
    missingId: {
      id = R.id.f_rl;
      // findChildViewById looks only below rootView; if an id occurs more than once there, the
      // first match in the search is the one bound.
      RelativeLayout fRl = ViewBindings.findChildViewById(rootView, id);
      if (fRl == null) {
        break missingId;
      }

      id = R.id.img_i;
      // The result type comes from the variable, so an ImageView lookup that finds a different
      // class of view throws ClassCastException at this assignment rather than returning null.
      ImageView imgI = ViewBindings.findChildViewById(rootView, id);
      if (imgI == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_n;
      ImageView imgN = ViewBindings.findChildViewById(rootView, id);
      if (imgN == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_force;
      RelativeLayout rlForce = ViewBindings.findChildViewById(rootView, id);
      if (rlForce == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.s_rl;
      RelativeLayout sRl = ViewBindings.findChildViewById(rootView, id);
      if (sRl == null) {
        break missingId;
      }

      id = R.id.signal_imei_title;
      TextView signalImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalImeiTitle == null) {
        break missingId;
      }

      id = R.id.signal_opt_title;
      TextView signalOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalOptTitle == null) {
        break missingId;
      }

      id = R.id.signal_strength_title;
      TextView signalStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTitle == null) {
        break missingId;
      }

      id = R.id.sim1detail_txt_imei;
      TextView sim1detailTxtImei = ViewBindings.findChildViewById(rootView, id);
      if (sim1detailTxtImei == null) {
        break missingId;
      }

      id = R.id.sim1detail_txt_operatorname;
      TextView sim1detailTxtOperatorname = ViewBindings.findChildViewById(rootView, id);
      if (sim1detailTxtOperatorname == null) {
        break missingId;
      }

      id = R.id.sim1detail_txt_signalstrength;
      TextView sim1detailTxtSignalstrength = ViewBindings.findChildViewById(rootView, id);
      if (sim1detailTxtSignalstrength == null) {
        break missingId;
      }

      id = R.id.t_rl;
      RelativeLayout tRl = ViewBindings.findChildViewById(rootView, id);
      if (tRl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.vk_ad_layout;
      RelativeLayout vkAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkAdLayout == null) {
        break missingId;
      }

      // The last lookup; only when this one also succeeds does control reach the constructor call.
      id = R.id.vk_native_ad_layout;
      FrameLayout vkNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkNativeAdLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView fails with
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityFirstBinding((RelativeLayout) rootView, fRl, imgI, imgInfo, imgN, infoRl,
          ll1, rlForce, rlInfo, rlTest, sRl, signalImeiTitle, signalOptTitle, signalStrengthTitle,
          sim1detailTxtImei, sim1detailTxtOperatorname, sim1detailTxtSignalstrength, tRl, titleRl,
          txt, vkAdLayout, vkNativeAdLayout);
    }
    // Gives a readable name such as "com.melvodor.force5g.fusion:id/rl_force" instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure: if txt is absent, the message names txt even when
    // vk_ad_layout and vk_native_ad_layout are missing too, since those were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
