/*
 * Wraps the home_search_view layout so callers reach its keyboard and mic buttons, their
 * backgrounds and layouts, the search container and the text switcher as typed fields instead of
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child in a fixed order and throws on the first one that is absent. The
 * root must be a SearchView, and getRoot and the searchView field return that same object.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.SearchView;

public final class HomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final ImageView buttonBackgroundKeyboard;

  @NonNull
  public final ImageView buttonBackgroundMic;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Same object as the root: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextSwitcher textSwitcher;

  private HomeSearchViewBinding(@NonNull SearchView rootView,
      @NonNull ImageView buttonBackgroundKeyboard, @NonNull ImageView buttonBackgroundMic,
      @NonNull ImageView keyboard, @NonNull ConstraintLayout keyboardLayout,
      @NonNull ImageView mic, @NonNull ConstraintLayout micLayout,
      @NonNull LinearLayout searchContainer, @NonNull SearchView searchView,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.buttonBackgroundKeyboard = buttonBackgroundKeyboard;
    this.buttonBackgroundMic = buttonBackgroundMic;
    this.keyboard = keyboard;
    this.keyboardLayout = keyboardLayout;
    this.mic = mic;
    this.micLayout = micLayout;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the inflated
    // root as the returned view. With true the inflater would return parent itself, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.home_search_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_background_keyboard;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; that null is what sends control to the throw.
      ImageView buttonBackgroundKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackgroundKeyboard == null) {
        break missingId;
      }

      id = R.id.button_background_mic;
      ImageView buttonBackgroundMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackgroundMic == null) {
        break missingId;
      }

      id = R.id.keyboard;
      ImageView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      ConstraintLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.mic_layout;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a SearchView. It sits
      // between lookups, so a missing search_container is still reported before a wrong root type.
      SearchView searchView = (SearchView) rootView;

      id = R.id.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      return new HomeSearchViewBinding((SearchView) rootView, buttonBackgroundKeyboard,
          buttonBackgroundMic, keyboard, keyboardLayout, mic, micLayout, searchContainer, searchView,
          textSwitcher);
    }
    // Example: if mic is absent, id still holds R.id.mic at the break, so getResourceName gives a
    // package:id/mic name and the message reads "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
