/*
 * Binds notification_panel_button, rooted at a CastLayout, to its background and icon image views,
 * to the root itself and to a nested title binding. Every inflate path ends in bind, which looks
 * up the two image views, reuses the root as notificationPanelButton, and then wraps the title
 * child. CastLayout finds the same three IDs itself in onFinishInflate, so the binding and the
 * custom view point at the same child views. A missing required ID ends in an exception that names
 * the resource.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.CastLayout;

public final class NotificationPanelButtonBinding implements ViewBinding {
  @NonNull
  private final CastLayout rootView;

  @NonNull
  public final ImageView ivNotificationBackground;

  @NonNull
  public final ImageView ivNotificationIcon;

  /**
   * The same instance as rootView, exposed under the root's own ID.
   */
  @NonNull
  public final CastLayout notificationPanelButton;

  /**
   * Wraps the view with ID notification_panel_button_text, the same view that CastLayout stores as
   * its textView.
   */
  @NonNull
  public final HomeTopRowButtonTitleBinding notificationPanelButtonText;

  private NotificationPanelButtonBinding(@NonNull CastLayout rootView,
      @NonNull ImageView ivNotificationBackground, @NonNull ImageView ivNotificationIcon,
      @NonNull CastLayout notificationPanelButton,
      @NonNull HomeTopRowButtonTitleBinding notificationPanelButtonText) {
    this.rootView = rootView;
    this.ivNotificationBackground = ivNotificationBackground;
    this.ivNotificationIcon = ivNotificationIcon;
    this.notificationPanelButton = notificationPanelButton;
    this.notificationPanelButtonText = notificationPanelButtonText;
  }

  @Override
  @NonNull
  public CastLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPanelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPanelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true calls addView on it, so it must
    // then be non-null.
    View root = inflater.inflate(R.layout.notification_panel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPanelButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path, with id still
    // holding the ID that was not found; for example, a missing ivNotificationIcon gives a message
    // with that resource's name.
    missingId: {
      id = R.id.ivNotificationBackground;
      ImageView ivNotificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBackground == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      // No lookup is needed for the root, and the cast requires it to be a CastLayout.
      CastLayout notificationPanelButton = (CastLayout) rootView;

      id = R.id.notification_panel_button_text;
      View notificationPanelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (notificationPanelButtonText == null) {
        break missingId;
      }
      // The raw child view found above is handed to the nested binding, which becomes this
      // binding's title part.
      HomeTopRowButtonTitleBinding binding_notificationPanelButtonText = HomeTopRowButtonTitleBinding.bind(notificationPanelButtonText);

      return new NotificationPanelButtonBinding((CastLayout) rootView, ivNotificationBackground,
          ivNotificationIcon, notificationPanelButton, binding_notificationPanelButtonText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
