/*
 * Wraps the layout_side_item layout: a LinearZoomFavorite root holding a circular image and a
 * bottom text. bind finds the image, casts the root, then finds the text, and throws with the
 * resource name of the first child that is absent. The root is exposed both through getRoot and
 * through rowTitleFavorite.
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

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.LinearZoomFavorite;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSideItemBinding implements ViewBinding {
  @NonNull
  private final LinearZoomFavorite rootView;

  /**
   * Typed as the circleimageview library's CircleImageView; a child with this id of another type
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView cardViewRowIconMxPlayer;

  /**
   * Same object as the root, reached by casting rather than by id.
   */
  @NonNull
  public final LinearZoomFavorite rowTitleFavorite;

  @NonNull
  public final TextView textViewBottomFavorite;

  private LayoutSideItemBinding(@NonNull LinearZoomFavorite rootView,
      @NonNull CircleImageView cardViewRowIconMxPlayer,
      @NonNull LinearZoomFavorite rowTitleFavorite, @NonNull TextView textViewBottomFavorite) {
    this.rootView = rootView;
    this.cardViewRowIconMxPlayer = cardViewRowIconMxPlayer;
    this.rowTitleFavorite = rowTitleFavorite;
    this.textViewBottomFavorite = textViewBottomFavorite;
  }

  @Override
  @NonNull
  public LinearZoomFavorite getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view; attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_side_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewRowIconMxPlayer;
      CircleImageView cardViewRowIconMxPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRowIconMxPlayer == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing cardViewRowIconMxPlayer is reported
      // first, while a wrong root type throws ClassCastException before textViewBottomFavorite is
      // checked.
      LinearZoomFavorite rowTitleFavorite = (LinearZoomFavorite) rootView;

      id = R.id.textViewBottomFavorite;
      TextView textViewBottomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomFavorite == null) {
        break missingId;
      }

      return new LayoutSideItemBinding((LinearZoomFavorite) rootView, cardViewRowIconMxPlayer,
          rowTitleFavorite, textViewBottomFavorite);
    }
    // Example: with textViewBottomFavorite absent, id holds its id and the message ends in a
    // package:id/textViewBottomFavorite name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
