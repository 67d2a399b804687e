/*
 * Holds typed references to the views of the activity_sim_info layout. inflate builds the view
 * tree from that layout and hands its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order, then either builds
 * the binding through the private constructor or, at the first view it cannot find, throws a
 * NullPointerException naming that id. Once built, an instance never changes, and getRoot returns
 * the root RelativeLayout under which every field was found.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

/**
 * Every public field is final and, because instances come only from bind, non-null. Callers read
 * the views directly but cannot swap them for other views.
 */
public final class ActivitySimInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final RelativeLayout relCarrier;

  @NonNull
  public final RelativeLayout relSim;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlCountryIso;

  @NonNull
  public final RelativeLayout rlInternet;

  @NonNull
  public final RelativeLayout rlMcc;

  @NonNull
  public final RelativeLayout rlMnc;

  @NonNull
  public final RelativeLayout rlMnc1;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final RelativeLayout rlOperatorName;

  @NonNull
  public final RelativeLayout rlSerialNumber;

  @NonNull
  public final RelativeLayout rlStateString;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RelativeLayout rlSubscriberId;

  @NonNull
  public final RelativeLayout rlTest;

  /**
   * Fields, constructor parameters and bind lookups all follow string order of the Java names,
   * which is why t10, t11 and t12 sit between t1 and t2.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCarrier;

  @NonNull
  public final TextView txtCountryIso;

  @NonNull
  public final TextView txtDisplay;

  @NonNull
  public final TextView txtMcc;

  @NonNull
  public final TextView txtMnc;

  @NonNull
  public final TextView txtMnc1;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtStateString;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtSubscriberId;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed a
   * null check. Arguments match by position only, and many share the type TextView or
   * RelativeLayout, so swapping two in the call from bind would still compile but wire fields to
   * the wrong views.
   */
  private ActivitySimInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView imgBack, @NonNull LinearLayout ll1, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll8, @NonNull RelativeLayout relCarrier, @NonNull RelativeLayout relSim,
      @NonNull RelativeLayout relTop, @NonNull RelativeLayout rlCountryIso,
      @NonNull RelativeLayout rlInternet, @NonNull RelativeLayout rlMcc,
      @NonNull RelativeLayout rlMnc, @NonNull RelativeLayout rlMnc1,
      @NonNull RelativeLayout rlOperator, @NonNull RelativeLayout rlOperatorName,
      @NonNull RelativeLayout rlSerialNumber, @NonNull RelativeLayout rlStateString,
      @NonNull RelativeLayout rlSub, @NonNull RelativeLayout rlSubscriberId,
      @NonNull RelativeLayout rlTest, @NonNull TextView t1, @NonNull TextView t10,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
      @NonNull TextView t8, @NonNull TextView t9, @NonNull RelativeLayout titleRl,
      @NonNull TextView txt, @NonNull TextView txtCarrier, @NonNull TextView txtCountryIso,
      @NonNull TextView txtDisplay, @NonNull TextView txtMcc, @NonNull TextView txtMnc,
      @NonNull TextView txtMnc1, @NonNull TextView txtOperator, @NonNull TextView txtOperatorName,
      @NonNull TextView txtS, @NonNull TextView txtSerialNumber, @NonNull TextView txtStateString,
      @NonNull TextView txtSub, @NonNull TextView txtSubscriberId) {
    // Only the references are stored; no view is created, altered or detached here.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imgBack = imgBack;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.relCarrier = relCarrier;
    this.relSim = relSim;
    this.relTop = relTop;
    this.rlCountryIso = rlCountryIso;
    this.rlInternet = rlInternet;
    this.rlMcc = rlMcc;
    this.rlMnc = rlMnc;
    this.rlMnc1 = rlMnc1;
    this.rlOperator = rlOperator;
    this.rlOperatorName = rlOperatorName;
    this.rlSerialNumber = rlSerialNumber;
    this.rlStateString = rlStateString;
    this.rlSub = rlSub;
    this.rlSubscriberId = rlSubscriberId;
    this.rlTest = rlTest;
    this.t1 = t1;
    this.t10 = t10;
    this.t11 = t11;
    this.t12 = t12;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.titleRl = titleRl;
    this.txt = txt;
    this.txtCarrier = txtCarrier;
    this.txtCountryIso = txtCountryIso;
    this.txtDisplay = txtDisplay;
    this.txtMcc = txtMcc;
    this.txtMnc = txtMnc;
    this.txtMnc1 = txtMnc1;
    this.txtOperator = txtOperator;
    this.txtOperatorName = txtOperatorName;
    this.txtS = txtS;
    this.txtSerialNumber = txtSerialNumber;
    this.txtStateString = txtStateString;
    this.txtSub = txtSub;
    this.txtSubscriberId = txtSubscriberId;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build layout params
   * from and is attached nowhere.
   */
  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and attaches in two separate steps. If attachToParent is true, parent must be
   * non-null, because parent.addView on null throws a NullPointerException.
   */
  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even with attach set to false lets the inflater build the root's layout
    // params from parent's type. The false flag also makes the call return the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_sim_info, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child, keeping the layout params assigned during
      // inflation.
      parent.addView(root);
    }
    // Runs after attaching, so when attachToParent is true and a view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that was already inflated. The root must be a RelativeLayout, or the cast
   * when the binding is built throws ClassCastException.
   */
  @NonNull
  public static ActivitySimInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control reaches the
    // throw below. On success the method returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // It also returns null if rootView is not a ViewGroup, so a bare view fails here with
      // ad_layout reported.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both ll_1 and t1 are absent, only ll_1 appears in the
      // message, and t1 surfaces only after ll_1 is restored.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.rel_carrier;
      RelativeLayout relCarrier = ViewBindings.findChildViewById(rootView, id);
      if (relCarrier == null) {
        break missingId;
      }

      id = R.id.rel_sim;
      RelativeLayout relSim = ViewBindings.findChildViewById(rootView, id);
      if (relSim == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_CountryIso;
      RelativeLayout rlCountryIso = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryIso == null) {
        break missingId;
      }

      id = R.id.rl_internet;
      RelativeLayout rlInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlInternet == null) {
        break missingId;
      }

      id = R.id.rl_mcc;
      RelativeLayout rlMcc = ViewBindings.findChildViewById(rootView, id);
      if (rlMcc == null) {
        break missingId;
      }

      id = R.id.rl_mnc;
      RelativeLayout rlMnc = ViewBindings.findChildViewById(rootView, id);
      if (rlMnc == null) {
        break missingId;
      }

      id = R.id.rl_mnc1;
      RelativeLayout rlMnc1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMnc1 == null) {
        break missingId;
      }

      id = R.id.rl_Operator;
      RelativeLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rl_OperatorName;
      RelativeLayout rlOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (rlOperatorName == null) {
        break missingId;
      }

      id = R.id.rl_SerialNumber;
      RelativeLayout rlSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlSerialNumber == null) {
        break missingId;
      }

      id = R.id.rl_StateString;
      RelativeLayout rlStateString = ViewBindings.findChildViewById(rootView, id);
      if (rlStateString == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.rl_SubscriberId;
      RelativeLayout rlSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriberId == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The resource id is txt_ while the field is named txt, so searching for the field name
      // alone will not find this lookup.
      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_carrier;
      TextView txtCarrier = ViewBindings.findChildViewById(rootView, id);
      if (txtCarrier == null) {
        break missingId;
      }

      id = R.id.txt_CountryIso;
      TextView txtCountryIso = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryIso == null) {
        break missingId;
      }

      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      id = R.id.txt_mcc;
      TextView txtMcc = ViewBindings.findChildViewById(rootView, id);
      if (txtMcc == null) {
        break missingId;
      }

      id = R.id.txt_mnc;
      TextView txtMnc = ViewBindings.findChildViewById(rootView, id);
      if (txtMnc == null) {
        break missingId;
      }

      id = R.id.txt_mnc1;
      TextView txtMnc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMnc1 == null) {
        break missingId;
      }

      id = R.id.txt_Operator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_OperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txt_s;
      TextView txtS = ViewBindings.findChildViewById(rootView, id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txt_SerialNumber;
      TextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_StateString;
      TextView txtStateString = ViewBindings.findChildViewById(rootView, id);
      if (txtStateString == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_SubscriberId;
      TextView txtSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriberId == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast of rootView happens only
      // here, so a root that is not a RelativeLayout but has all its children fails with
      // ClassCastException rather than the missing-view message.
      return new ActivitySimInfoBinding((RelativeLayout) rootView, adLayout, imgBack, ll1, ll11,
          ll2, ll3, ll7, ll8, relCarrier, relSim, relTop, rlCountryIso, rlInternet, rlMcc, rlMnc,
          rlMnc1, rlOperator, rlOperatorName, rlSerialNumber, rlStateString, rlSub, rlSubscriberId,
          rlTest, t1, t10, t11, t12, t2, t3, t4, t5, t6, t7, t8, t9, titleRl, txt, txtCarrier,
          txtCountryIso, txtDisplay, txtMcc, txtMnc, txtMnc1, txtOperator, txtOperatorName, txtS,
          txtSerialNumber, txtStateString, txtSub, txtSubscriberId);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // img_back gives a name ending in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind callers are not forced to catch it; a
    // missing view ends the call with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
