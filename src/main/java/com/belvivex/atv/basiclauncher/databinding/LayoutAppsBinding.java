/*
 * Wraps the layout_apps layout: a ScaleFocusImageView root holding an app icon and a title. bind
 * finds app_icon, then app_title, and throws with the resource name of the first one absent. Only
 * after both are found does it cast the root.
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
import com.belvivex.atv.basiclauncher.utility.ScaleFocusImageView;

public final class LayoutAppsBinding implements ViewBinding {
  @NonNull
  private final ScaleFocusImageView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTitle;

  private LayoutAppsBinding(@NonNull ScaleFocusImageView rootView, @NonNull ImageView appIcon,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public ScaleFocusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result, which bind casts; attaching on
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_icon;
      // Children are searched below the root, not the root itself; a null result means absent and
      // jumps to the throw.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type raises
      // ClassCastException.
      return new LayoutAppsBinding((ScaleFocusImageView) rootView, appIcon, appTitle);
    }
    // Example: with app_title absent, the message ends in a package:id/app_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
