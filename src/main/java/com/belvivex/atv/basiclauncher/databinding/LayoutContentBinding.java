/*
 * Wraps the layout_content layout: a ContentLayout root holding a ShapeableImageView icon and a
 * title text. bind looks up content_icon and then content_title, and throws with the resource name
 * of the first one absent. It casts the root only after both are found.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.ContentLayout;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Typed as the Material ShapeableImageView. A content_icon child of another type fails with
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final ShapeableImageView contentIcon;

  @NonNull
  public final TextView contentTitle;

  private LayoutContentBinding(@NonNull ContentLayout rootView,
      @NonNull ShapeableImageView contentIcon, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the ContentLayout root as the returned view; attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_icon;
      // A null result means no child below the root carries this id, which jumps to the throw with
      // id still set to content_icon.
      ShapeableImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The cast runs last, so a missing child is reported before a root that is not a
      // ContentLayout raises ClassCastException.
      return new LayoutContentBinding((ContentLayout) rootView, contentIcon, contentTitle);
    }
    // Example: with content_title absent, the message ends in a package:id/content_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
