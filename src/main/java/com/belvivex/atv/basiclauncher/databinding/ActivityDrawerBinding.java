/*
 * Wraps the activity_drawer layout, exposing its vertical grid and two cards as typed final fields
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * the three children in a fixed order and either returns a populated instance or throws, naming
 * the first missing id.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView appRecycle;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  private ActivityDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView appRecycle, @NonNull CardView card1, @NonNull CardView card2) {
    this.rootView = rootView;
    this.appRecycle = appRecycle;
    this.card1 = card1;
    this.card2 = card2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so that the return value is the layout's own
    // root. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_recycle;
      VerticalGridView appRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appRecycle == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((LinearLayout) rootView, appRecycle, card1, card2);
    }
    // Example: if app_recycle exists but card1 does not, id still holds R.id.card1 here. The
    // message then reads like Missing required view with ID:
    // com.belvivex.atv.basiclauncher:id/card1, and card2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
