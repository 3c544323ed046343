/*
 * Binds layout_wifi, rooted at a WifiLayout, to its background and icon image views, to the root
 * itself and to a nested title layout. Inflation always ends in bind, which checks the two image
 * views by ID, reuses the root as notificationPanelButton, and wraps the title child in a
 * HomeTopRowButtonTitleBinding. If a required ID is missing, bind stops at that ID and throws an
 * exception that names it.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.WifiLayout;

public final class LayoutWifiBinding implements ViewBinding {
  @NonNull
  private final WifiLayout rootView;

  @NonNull
  public final ImageView ivWifiBackground;

  @NonNull
  public final ImageView ivWifiIcon;

  /**
   * This is the same object as rootView: the root view itself stands for this ID, so it is exposed
   * under both names.
   */
  @NonNull
  public final WifiLayout notificationPanelButton;

  /**
   * A nested binding over the included title view, built by HomeTopRowButtonTitleBinding.bind from
   * the child found by ID.
   */
  @NonNull
  public final HomeTopRowButtonTitleBinding wifiPanelButtonText;

  private LayoutWifiBinding(@NonNull WifiLayout rootView, @NonNull ImageView ivWifiBackground,
      @NonNull ImageView ivWifiIcon, @NonNull WifiLayout notificationPanelButton,
      @NonNull HomeTopRowButtonTitleBinding wifiPanelButtonText) {
    this.rootView = rootView;
    this.ivWifiBackground = ivWifiBackground;
    this.ivWifiIcon = ivWifiIcon;
    this.notificationPanelButton = notificationPanelButton;
    this.wifiPanelButtonText = wifiPanelButtonText;
  }

  @Override
  @NonNull
  public WifiLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; attachment
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break out of this block reports the ID of the lookup
    // that just failed.
    missingId: {
      id = R.id.ivWifiBackground;
      ImageView ivWifiBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiBackground == null) {
        break missingId;
      }

      id = R.id.ivWifiIcon;
      ImageView ivWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIcon == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here, and the cast throws
      // ClassCastException unless the root is a WifiLayout.
      WifiLayout notificationPanelButton = (WifiLayout) rootView;

      id = R.id.wifi_panel_button_text;
      View wifiPanelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (wifiPanelButtonText == null) {
        break missingId;
      }
      // Only the child view is resolved in this method; the nested binding class builds its own
      // typed fields from it.
      HomeTopRowButtonTitleBinding binding_wifiPanelButtonText = HomeTopRowButtonTitleBinding.bind(wifiPanelButtonText);

      return new LayoutWifiBinding((WifiLayout) rootView, ivWifiBackground, ivWifiIcon,
          notificationPanelButton, binding_wifiPanelButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
