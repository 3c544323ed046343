/*
 * Holds typed references to the views of the activity_custom layout so callers reach them without
 * repeated lookups. An instance comes from inflate, which creates the view tree and hands its root
 * to bind, or from bind directly when the tree already exists. bind looks up each required child
 * by id in a fixed order. It either returns a fully populated instance or throws, naming the first
 * id it could not find. Every public field is final and set once in the private constructor, so a
 * binding always refers to the tree it was built from.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Switch amazonCheck;

  @NonNull
  public final Switch hotCheck;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Switch mxCheck;

  @NonNull
  public final Switch netCheck;

  @NonNull
  public final Switch primeCheck;

  /**
   * Unlike the switch fields around it, this one is typed as TextView, so the view under yt_check
   * only has to be some TextView for bind to succeed.
   */
  @NonNull
  public final TextView ytCheck;

  private ActivityCustomBinding(@NonNull NestedScrollView rootView, @NonNull Switch amazonCheck,
      @NonNull Switch hotCheck, @NonNull LinearLayout linearLayout3, @NonNull Switch mxCheck,
      @NonNull Switch netCheck, @NonNull Switch primeCheck, @NonNull TextView ytCheck) {
    this.rootView = rootView;
    this.amazonCheck = amazonCheck;
    this.hotCheck = hotCheck;
    this.linearLayout3 = linearLayout3;
    this.mxCheck = mxCheck;
    this.netCheck = netCheck;
    this.primeCheck = primeCheck;
    this.ytCheck = ytCheck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root, and bind needs that root. Passing parent still lets the root
    // get LayoutParams of the parent's type. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.amazon_check;
      Switch amazonCheck = ViewBindings.findChildViewById(rootView, id);
      if (amazonCheck == null) {
        break missingId;
      }

      id = R.id.hot_check;
      Switch hotCheck = ViewBindings.findChildViewById(rootView, id);
      if (hotCheck == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mx_check;
      Switch mxCheck = ViewBindings.findChildViewById(rootView, id);
      if (mxCheck == null) {
        break missingId;
      }

      id = R.id.net_check;
      Switch netCheck = ViewBindings.findChildViewById(rootView, id);
      if (netCheck == null) {
        break missingId;
      }

      id = R.id.prime_check;
      Switch primeCheck = ViewBindings.findChildViewById(rootView, id);
      if (primeCheck == null) {
        break missingId;
      }

      id = R.id.yt_check;
      TextView ytCheck = ViewBindings.findChildViewById(rootView, id);
      if (ytCheck == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // NestedScrollView throws ClassCastException here rather than the missing-view error.
      return new ActivityCustomBinding((NestedScrollView) rootView, amazonCheck, hotCheck,
          linearLayout3, mxCheck, netCheck, primeCheck, ytCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
