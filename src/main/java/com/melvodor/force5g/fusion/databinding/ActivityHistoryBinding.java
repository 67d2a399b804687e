/*
 * Binds the activity_history layout. inflate creates the view tree and passes its root to bind,
 * which resolves the seven required children by id and keeps them in final fields. The root itself
 * must be a RelativeLayout, since bind casts it when it builds the instance. A missing child stops
 * bind with a NullPointerException that names its id.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvodor.force5g.fusion.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteAllBtn;

  @NonNull
  public final ListView historylist;

  @NonNull
  public final TextView lblNoHistory;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView wordnm;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView deleteAllBtn, @NonNull ListView historylist,
      @NonNull TextView lblNoHistory, @NonNull RelativeLayout titleBar, @NonNull LinearLayout topLay,
      @NonNull TextView wordnm) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteAllBtn = deleteAllBtn;
    this.historylist = historylist;
    this.lblNoHistory = lblNoHistory;
    this.titleBar = titleBar;
    this.topLay = topLay;
    this.wordnm = wordnm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so its layout parameters come from
    // parent when one is given. Attaching is left to the check below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    // A break leaves this labeled block, skips the return and falls to the error path, still
    // holding the id that was assigned last.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_all_btn;
      ImageView deleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBtn == null) {
        break missingId;
      }

      id = R.id.historylist;
      // findChildViewById is generic, so a view of a different type under historylist fails with
      // ClassCastException at this assignment, not as a missing view.
      ListView historylist = ViewBindings.findChildViewById(rootView, id);
      if (historylist == null) {
        break missingId;
      }

      id = R.id.lbl_no_history;
      TextView lblNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHistory == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.wordnm;
      TextView wordnm = ViewBindings.findChildViewById(rootView, id);
      if (wordnm == null) {
        break missingId;
      }

      // All seven lookups have succeeded here, so every constructor argument is non-null.
      return new ActivityHistoryBinding((RelativeLayout) rootView, backBtn, deleteAllBtn,
          historylist, lblNoHistory, titleBar, topLay, wordnm);
    }
    // This turns the numeric id into its resource name, so the message names the missing view. If
    // top_lay is the first one absent, for example, the name ends in id/top_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
