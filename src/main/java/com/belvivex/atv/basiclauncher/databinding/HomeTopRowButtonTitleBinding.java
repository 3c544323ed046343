/*
 * Wraps the home_top_row_button_title layout, a single TextView exposed both as the root and as
 * buttonTitle. The other bindings call bind on their included title views.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivex.atv.basiclauncher.R;

public final class HomeTopRowButtonTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonTitle;

  private HomeTopRowButtonTitleBinding(@NonNull TextView rootView, @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopRowButtonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopRowButtonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the TextView as the returned root, which bind requires; attaching
    // on request needs a non-null parent.
    View root = inflater.inflate(R.layout.home_top_row_button_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopRowButtonTitleBinding bind(@NonNull View rootView) {
    // This guard gives a named NullPointerException, because no child lookup runs here that could
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title, so a root that is not a TextView throws ClassCastException.
    TextView buttonTitle = (TextView) rootView;

    return new HomeTopRowButtonTitleBinding((TextView) rootView, buttonTitle);
  }
}
