/*
 * Binds the setuplayout layout, rooted at a LinearLayout, to two buttons with IDs more and open.
 * Both inflate methods finish in bind, which checks the buttons in that order and throws, naming
 * the ID, if one is missing. The root itself is also exposed as linearLayout9.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;

public final class SetuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the root carries this ID, so no lookup is made for it.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Button more;

  @NonNull
  public final Button open;

  private SetuplayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout9,
      @NonNull Button more, @NonNull Button open) {
    this.rootView = rootView;
    this.linearLayout9 = linearLayout9;
    this.more = more;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true, addView is called
    // on it, so it must not be null then.
    View root = inflater.inflate(R.layout.setuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetuplayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout linearLayout9 = (LinearLayout) rootView;

      // id is assigned before each search, so a failed search leaves it naming the button that was
      // not found.
      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.open;
      Button open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      return new SetuplayoutBinding((LinearLayout) rootView, linearLayout9, more, open);
    }
    // Resolves the stored numeric ID to its resource name for the exception message, for example
    // the entry for open if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
