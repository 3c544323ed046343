/*
 * Wraps the layout_custom layout: a CustomLayout root holding an icon image and a title text. bind
 * finds custom_icon, then custom_title, and throws with the resource name of the first one absent.
 * It casts the root only after both children are found.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.CustomLayout;

public final class LayoutCustomBinding implements ViewBinding {
  @NonNull
  private final CustomLayout rootView;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView customTitle;

  private LayoutCustomBinding(@NonNull CustomLayout rootView, @NonNull ImageView customIcon,
      @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customIcon = customIcon;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public CustomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view, which bind later casts to
    // CustomLayout; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.custom_icon;
      // Searches the root's descendants, not the root; null means absent and jumps to the throw
      // with id set to custom_icon.
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so missing children are reported before a wrong
      // root type raises ClassCastException.
      return new LayoutCustomBinding((CustomLayout) rootView, customIcon, customTitle);
    }
    // Example: with custom_title absent, id holds R.id.custom_title and the message ends in a
    // package:id/custom_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
