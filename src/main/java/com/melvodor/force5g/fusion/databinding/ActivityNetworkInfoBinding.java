/*
 * Binds the activity_network_info layout's fourteen child views, plus its RelativeLayout root,
 * into final fields so callers reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which finds each view by ID in a fixed order and is the only caller of the
 * private constructor. An instance therefore exists only when every view was found, so no field
 * needs a null check; a missing view throws NullPointerException naming its resource.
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

public final class ActivityNetworkInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView capabilityImg;

  @NonNull
  public final TextView gImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView netCap;

  @NonNull
  public final TextView netProp;

  @NonNull
  public final TextView newNet;

  @NonNull
  public final ImageView propertiesImg;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView updateCapability;

  @NonNull
  public final TextView updateInfo;

  @NonNull
  public final TextView updateProperties;

  /**
   * Private so that bind, after every lookup has succeeded, is the sole way to build an instance;
   * arguments are stored in field order as given.
   */
  private ActivityNetworkInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView capabilityImg, @NonNull TextView gImg,
      @NonNull ImageView imgBack, @NonNull ImageView infoImg, @NonNull TextView netCap,
      @NonNull TextView netProp, @NonNull TextView newNet, @NonNull ImageView propertiesImg,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rl,
      @NonNull TextView updateCapability, @NonNull TextView updateInfo,
      @NonNull TextView updateProperties) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.capabilityImg = capabilityImg;
    this.gImg = gImg;
    this.imgBack = imgBack;
    this.infoImg = infoImg;
    this.netCap = netCap;
    this.netProp = netProp;
    this.newNet = newNet;
    this.propertiesImg = propertiesImg;
    this.relTitle = relTitle;
    this.rl = rl;
    this.updateCapability = updateCapability;
    this.updateInfo = updateInfo;
    this.updateProperties = updateProperties;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs as its starting view; a given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The success path casts rootView, so it must be a RelativeLayout; each required view is
   * searched for among its descendants.
   */
  @NonNull
  public static ActivityNetworkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, a missing capability_img leaves id at R.id.capability_img.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.capability_img;
      ImageView capabilityImg = ViewBindings.findChildViewById(rootView, id);
      if (capabilityImg == null) {
        break missingId;
      }

      id = R.id.g_img;
      TextView gImg = ViewBindings.findChildViewById(rootView, id);
      if (gImg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.netCap;
      TextView netCap = ViewBindings.findChildViewById(rootView, id);
      if (netCap == null) {
        break missingId;
      }

      id = R.id.netProp;
      TextView netProp = ViewBindings.findChildViewById(rootView, id);
      if (netProp == null) {
        break missingId;
      }

      id = R.id.new_net;
      TextView newNet = ViewBindings.findChildViewById(rootView, id);
      if (newNet == null) {
        break missingId;
      }

      id = R.id.properties_img;
      ImageView propertiesImg = ViewBindings.findChildViewById(rootView, id);
      if (propertiesImg == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.update_capability;
      TextView updateCapability = ViewBindings.findChildViewById(rootView, id);
      if (updateCapability == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.update_properties;
      TextView updateProperties = ViewBindings.findChildViewById(rootView, id);
      if (updateProperties == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is another view type.
      return new ActivityNetworkInfoBinding((RelativeLayout) rootView, adLayout, capabilityImg,
          gImg, imgBack, infoImg, netCap, netProp, newNet, propertiesImg, relTitle, rl,
          updateCapability, updateInfo, updateProperties);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
