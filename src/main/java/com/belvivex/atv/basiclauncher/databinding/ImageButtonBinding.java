/*
 * Wraps the image_button layout, whose root is an InputLayout holding background and icon images
 * and an included title view. bind casts the root, looks up both images, then binds the title
 * child as a nested HomeTopRowButtonTitleBinding exposed as vendorName. If a required child is
 * missing, bind throws with that child's resource name.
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
import com.belvivex.atv.basiclauncher.utility.InputLayout;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  private final InputLayout rootView;

  /**
   * Same object as the root, reached by casting rather than by id.
   */
  @NonNull
  public final InputLayout notificationPanelButton;

  @NonNull
  public final ImageView vendorBackground;

  @NonNull
  public final ImageView vendorIcon;

  @NonNull
  public final HomeTopRowButtonTitleBinding vendorName;

  private ImageButtonBinding(@NonNull InputLayout rootView,
      @NonNull InputLayout notificationPanelButton, @NonNull ImageView vendorBackground,
      @NonNull ImageView vendorIcon, @NonNull HomeTopRowButtonTitleBinding vendorName) {
    this.rootView = rootView;
    this.notificationPanelButton = notificationPanelButton;
    this.vendorBackground = vendorBackground;
    this.vendorIcon = vendorIcon;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public InputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result, which bind casts to InputLayout;
    // the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before id is first assigned.
      InputLayout notificationPanelButton = (InputLayout) rootView;

      id = R.id.vendorBackground;
      ImageView vendorBackground = ViewBindings.findChildViewById(rootView, id);
      if (vendorBackground == null) {
        break missingId;
      }

      id = R.id.vendorIcon;
      ImageView vendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorIcon == null) {
        break missingId;
      }

      id = R.id.vendorName;
      // Kept as a plain View so the nested bind can cast it. The vendorName child must be a
      // TextView, or that bind throws ClassCastException.
      View vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }
      // The vendorName field holds this wrapper, so its text is reached through
      // vendorName.buttonTitle.
      HomeTopRowButtonTitleBinding binding_vendorName = HomeTopRowButtonTitleBinding.bind(vendorName);

      return new ImageButtonBinding((InputLayout) rootView, notificationPanelButton,
          vendorBackground, vendorIcon, binding_vendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
