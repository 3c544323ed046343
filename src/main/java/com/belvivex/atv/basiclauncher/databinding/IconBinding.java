/*
 * Wraps the icon layout: a ScaleFocusImageView root containing a ConstraintLayout, an image and a
 * title text. bind casts the root first, then looks up card_view_image, image_view and
 * text_view_icon_title in that order. It throws with the resource name of the first one that is
 * missing. The root is exposed twice, through getRoot and through cardView.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.ScaleFocusImageView;

public final class IconBinding implements ViewBinding {
  @NonNull
  private final ScaleFocusImageView rootView;

  /**
   * Same object as rootView: bind casts the root into it instead of finding a child.
   */
  @NonNull
  public final ScaleFocusImageView cardView;

  @NonNull
  public final ConstraintLayout cardViewImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewIconTitle;

  private IconBinding(@NonNull ScaleFocusImageView rootView, @NonNull ScaleFocusImageView cardView,
      @NonNull ConstraintLayout cardViewImage, @NonNull ImageView imageView,
      @NonNull TextView textViewIconTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.imageView = imageView;
    this.textViewIconTitle = textViewIconTitle;
  }

  @Override
  @NonNull
  public ScaleFocusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. addView attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing. id is not yet assigned here, and no break can happen
      // before it is.
      ScaleFocusImageView cardView = (ScaleFocusImageView) rootView;

      id = R.id.card_view_image;
      ConstraintLayout cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_icon_title;
      TextView textViewIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIconTitle == null) {
        break missingId;
      }

      return new IconBinding((ScaleFocusImageView) rootView, cardView, cardViewImage, imageView,
          textViewIconTitle);
    }
    // Example: with image_view absent, id holds R.id.image_view and the message ends in its
    // package:id/image_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
