/*
 * View binding for the search layout. inflate() builds the layout and passes its root to bind(),
 * which finds the progress bar, the result list and the keyword field by id and wraps them with
 * the root. The search screen then reaches each view through a public field without repeated
 * lookups. A missing child ends in a NullPointerException that names its resource id, never in a
 * half-filled binding.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;

/**
 * Binding for activity_search: the keyword field, the progress indicator and the result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final EditText searchView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar searchProgress, @NonNull RecyclerView searchRecycle,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.searchRecycle = searchRecycle;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, comes back. The root is added to
    // the parent manually when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress, list, field. The first one that fails breaks out with its
    // id left in id, so only that one is reported even when later ones are missing too.
    missingId: {
      id = R.id.search_progress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_recycle;
      RecyclerView searchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycle == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, searchProgress, searchRecycle,
          searchView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
