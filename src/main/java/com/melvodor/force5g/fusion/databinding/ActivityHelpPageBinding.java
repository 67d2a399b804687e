/*
 * Holds typed references to the views of the activity_help_page layout, so callers look each one
 * up only once. Either inflate overload builds the layout's view tree and hands its root to bind;
 * bind can also be called directly on a root that is already inflated. bind finds each required
 * child by id and passes all of them to the private constructor. After that the references never
 * change, because every field is final.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

public final class ActivityHelpPageBinding implements ViewBinding {
  /**
   * This is the view that bind received. bind casts it to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView dialogConformTxtHeader;

  @NonNull
  public final TextView dialogConformTxtMessage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout sLayut;

  @NonNull
  public final RelativeLayout yesLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityHelpPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull TextView dialogConformTxtHeader,
      @NonNull TextView dialogConformTxtMessage, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgHelp, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout sLayut, @NonNull RelativeLayout yesLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.dialogConformTxtHeader = dialogConformTxtHeader;
    this.dialogConformTxtMessage = dialogConformTxtMessage;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.rlLayout = rlLayout;
    this.sLayut = sLayut;
    this.yesLayout = yesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build layout
    // parameters for that parent without adding the view; the addView below then attaches it only
    // when asked. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_help_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    // Each id is stored before its lookup, so after any break, id names the view that was not
    // found. The checks run in alphabetical order of id name. If img_help and yes_layout were both
    // absent, img_help is the one reported.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_header;
      TextView dialogConformTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformTxtHeader == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_message;
      TextView dialogConformTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformTxtMessage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.s_layut;
      RelativeLayout sLayut = ViewBindings.findChildViewById(rootView, id);
      if (sLayut == null) {
        break missingId;
      }

      id = R.id.yes_layout;
      RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups have found their views.
      return new ActivityHelpPageBinding((RelativeLayout) rootView, adLayout, dialogConformTxtHeader,
          dialogConformTxtMessage, headerLayout, imgBack, imgHelp, rlLayout, sLayut, yesLayout);
    }
    // getResourceName returns the full package:id/entry form. If img_help failed, for example, the
    // message ends in id/img_help, which points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
