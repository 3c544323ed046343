/*
 * Binds the layout_verticle layout, whose root is a VerticalLayout, to typed fields for its icon
 * and title views. Both inflate methods end in bind, and a caller holding an already inflated root
 * can call bind directly. bind looks up each required child by ID, in order, and either builds the
 * binding or throws an exception naming the first ID it could not find.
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
import com.belvivex.atv.basiclauncher.utility.VerticalLayout;

public final class LayoutVerticleBinding implements ViewBinding {
  @NonNull
  private final VerticalLayout rootView;

  @NonNull
  public final ShapeableImageView verticalIcon;

  @NonNull
  public final TextView verticalTitle;

  private LayoutVerticleBinding(@NonNull VerticalLayout rootView,
      @NonNull ShapeableImageView verticalIcon, @NonNull TextView verticalTitle) {
    this.rootView = rootView;
    this.verticalIcon = verticalIcon;
    this.verticalTitle = verticalTitle;
  }

  @Override
  @NonNull
  public VerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent without attaching it; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_verticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the missing view's ID; for example, a missing vertical_title makes the message name
    // that resource.
    missingId: {
      id = R.id.vertical_icon;
      ShapeableImageView verticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalIcon == null) {
        break missingId;
      }

      id = R.id.vertical_title;
      TextView verticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a VerticalLayout; any other root type throws
      // ClassCastException.
      return new LayoutVerticleBinding((VerticalLayout) rootView, verticalIcon, verticalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
