/*
 * Binds the activity_meter layout, which includes a SpeedView from the speedviewlib library.
 * inflate creates the view tree, and bind resolves seven required children by id into final fields
 * of their declared types. The root must be a RelativeLayout, since bind casts it. If a child is
 * absent, bind throws a NullPointerException naming the first missing id in alphabetical order.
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

import com.github.anastr.speedviewlib.SpeedView;
import com.melvodor.force5g.fusion.R;

public final class ActivityMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView currentDbm;

  @NonNull
  public final TextView currentDbmTxt;

  @NonNull
  public final TextView dialogConformTxtHeader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field is typed as the library's SpeedView, so the entry under speedView must be that view
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SpeedView speedView;

  private ActivityMeterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull TextView currentDbm, @NonNull TextView currentDbmTxt,
      @NonNull TextView dialogConformTxtHeader, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull SpeedView speedView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.currentDbm = currentDbm;
    this.currentDbmTxt = currentDbmTxt;
    this.dialogConformTxtHeader = dialogConformTxtHeader;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout parameters. attachToParent
    // decides the actual addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    // id is set before each lookup so that a break leaves it holding the view that was not found.
    // If current_dbm_txt is absent, for example, id equals R.id.current_dbm_txt when control
    // reaches the error path.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.current_dbm;
      TextView currentDbm = ViewBindings.findChildViewById(rootView, id);
      if (currentDbm == null) {
        break missingId;
      }

      id = R.id.current_dbm_txt;
      TextView currentDbmTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentDbmTxt == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_header;
      TextView dialogConformTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformTxtHeader == null) {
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

      id = R.id.speedView;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // All seven lookups have succeeded, so every constructor argument is non-null.
      return new ActivityMeterBinding((RelativeLayout) rootView, adLayout, currentDbm,
          currentDbmTxt, dialogConformTxtHeader, headerLayout, imgBack, speedView);
    }
    // This converts the failed id into its package:id/entry resource name, so the exception
    // message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
