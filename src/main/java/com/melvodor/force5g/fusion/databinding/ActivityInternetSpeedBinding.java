/*
 * Binds the activity_internet_speed layout. inflate creates the view tree, and bind fills eighteen
 * final fields: the private root, activityMain, and sixteen children found by id. activityMain is
 * not looked up; it is the root view cast to RelativeLayout, so it and rootView always hold the
 * same object. The children include an ArcSeekBar from an external library, and each layout entry
 * must be of its declared type or a subclass. The first child missing, in alphabetical order of id
 * name, ends bind with a NullPointerException naming that id.
 */
package com.melvodor.force5g.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.arcseekbar.ArcSeekBar;
import com.melvodor.force5g.fusion.R;

public final class ActivityInternetSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is an alias of the root, not a child. bind assigns the cast root to it, so it is the same
   * view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout chartDownload;

  @NonNull
  public final LinearLayout chartPing;

  @NonNull
  public final LinearLayout chartUpload;

  /**
   * This is an ArcSeekBar from the arcseekbar library. bind throws ClassCastException if the view
   * under circleProgress is of another type.
   */
  @NonNull
  public final ArcSeekBar circleProgress;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView strengthVal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView uploadTextView;

  /**
   * The first two parameters both receive the root from bind, so callers get it through either
   * activityMain or getRoot.
   */
  private ActivityInternetSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView backBtn,
      @NonNull LinearLayout chartDownload, @NonNull LinearLayout chartPing,
      @NonNull LinearLayout chartUpload, @NonNull ArcSeekBar circleProgress,
      @NonNull TextView downloadTextView, @NonNull ImageView historyBtn,
      @NonNull TextView pingTextView, @NonNull RelativeLayout progressLay,
      @NonNull Button startButton, @NonNull TextView strengthVal, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RelativeLayout titleBar,
      @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backBtn = backBtn;
    this.chartDownload = chartDownload;
    this.chartPing = chartPing;
    this.chartUpload = chartUpload;
    this.circleProgress = circleProgress;
    this.downloadTextView = downloadTextView;
    this.historyBtn = historyBtn;
    this.pingTextView = pingTextView;
    this.progressLay = progressLay;
    this.startButton = startButton;
    this.strengthVal = strengthVal;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which gives it layout parameters for
    // that parent. The addView below attaches it only on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_internet_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetSpeedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException and never reaches the missing-view error.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The sixteen lookups follow alphabetical order of id name. If chartPing and uploadTextView
      // were both absent, chartPing would be reported.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chartDownload;
      LinearLayout chartDownload = ViewBindings.findChildViewById(rootView, id);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chartPing;
      LinearLayout chartPing = ViewBindings.findChildViewById(rootView, id);
      if (chartPing == null) {
        break missingId;
      }

      id = R.id.chartUpload;
      LinearLayout chartUpload = ViewBindings.findChildViewById(rootView, id);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      ArcSeekBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.strength_val;
      TextView strengthVal = ViewBindings.findChildViewById(rootView, id);
      if (strengthVal == null) {
        break missingId;
      }

      // textView, textView2 and textView3 are three separate ids, and each needs its own entry in
      // the layout.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The root is cast a second time here, but it is the same object as activityMain, so the
      // first two arguments are one view.
      return new ActivityInternetSpeedBinding((RelativeLayout) rootView, activityMain, backBtn,
          chartDownload, chartPing, chartUpload, circleProgress, downloadTextView, historyBtn,
          pingTextView, progressLay, startButton, strengthVal, textView, textView2, textView3,
          titleBar, uploadTextView);
    }
    // getResourceName turns the failed id into its full resource name, for example one ending in
    // id/startButton, and that name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
