/*
 * Wraps the home_top_row_button layout, whose root is a SettingLayout holding a background image,
 * an icon image and an included title view. bind looks up the two images, then the title, which it
 * binds as a nested HomeTopRowButtonTitleBinding. The title's TextView is therefore reached
 * through settingsTitle.buttonTitle. If any required child is missing, bind throws with that
 * child's resource name.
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
import com.belvivex.atv.basiclauncher.utility.SettingLayout;

public final class HomeTopRowButtonBinding implements ViewBinding {
  @NonNull
  private final SettingLayout rootView;

  @NonNull
  public final ImageView ivSettingsBackground;

  @NonNull
  public final ImageView ivSettingsIcon;

  /**
   * Same object as the root; it is not backed by a lookup by id.
   */
  @NonNull
  public final SettingLayout settings;

  @NonNull
  public final HomeTopRowButtonTitleBinding settingsTitle;

  private HomeTopRowButtonBinding(@NonNull SettingLayout rootView,
      @NonNull ImageView ivSettingsBackground, @NonNull ImageView ivSettingsIcon,
      @NonNull SettingLayout settings, @NonNull HomeTopRowButtonTitleBinding settingsTitle) {
    this.rootView = rootView;
    this.ivSettingsBackground = ivSettingsBackground;
    this.ivSettingsIcon = ivSettingsIcon;
    this.settings = settings;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public SettingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. addView then
    // attaches it by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_top_row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopRowButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSettingsBackground;
      ImageView ivSettingsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsBackground == null) {
        break missingId;
      }

      id = R.id.ivSettingsIcon;
      ImageView ivSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsIcon == null) {
        break missingId;
      }

      SettingLayout settings = (SettingLayout) rootView;

      id = R.id.settings_title;
      // Found as a plain View because the title layout is bound separately below. The child with
      // id settings_title must itself be the title layout's TextView root, since that bind casts
      // it.
      View settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }
      // A title child of the wrong type surfaces as a ClassCastException from the nested bind, not
      // as the missing-view error.
      HomeTopRowButtonTitleBinding binding_settingsTitle = HomeTopRowButtonTitleBinding.bind(settingsTitle);

      return new HomeTopRowButtonBinding((SettingLayout) rootView, ivSettingsBackground,
          ivSettingsIcon, settings, binding_settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
