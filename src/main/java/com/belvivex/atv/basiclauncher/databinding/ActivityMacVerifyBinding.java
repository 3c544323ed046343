/*
 * Binds the activity_mac_verify layout: fifteen views under a ConstraintLayout root become public
 * final fields, typed as image views, text views, a button and shapeable image views. The usual
 * path is inflate, which builds the tree without letting the inflater attach it, optionally adds
 * it to a parent, and hands the root to bind. bind resolves each id in declaration order and stops
 * at the first absent one, throwing with that id's resource name. Only when all fifteen are found
 * does it cast the root and call the private constructor.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivex.atv.basiclauncher.R;

public final class ActivityMacVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBarcode;

  /**
   * Despite its name, this field is typed ImageView, so the view with id linearLayout in the
   * layout must be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView linearLayout;

  @NonNull
  public final TextView networkMsg;

  @NonNull
  public final TextView networkMsg2;

  @NonNull
  public final TextView networkMsg3;

  @NonNull
  public final TextView networkMsg4;

  @NonNull
  public final Button retry;

  /**
   * ShapeableImageView extends ImageView, so this field can be passed wherever an ImageView is
   * expected.
   */
  @NonNull
  public final ShapeableImageView settingOpen;

  @NonNull
  public final TextView txtInvalidInfo;

  @NonNull
  public final TextView txtMacAddress;

  @NonNull
  public final TextView txtValidation;

  @NonNull
  public final ShapeableImageView wifiStatus;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private ActivityMacVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgBarcode,
      @NonNull ImageView linearLayout, @NonNull TextView networkMsg, @NonNull TextView networkMsg2,
      @NonNull TextView networkMsg3, @NonNull TextView networkMsg4, @NonNull Button retry,
      @NonNull ShapeableImageView settingOpen, @NonNull TextView txtInvalidInfo,
      @NonNull TextView txtMacAddress, @NonNull TextView txtValidation,
      @NonNull ShapeableImageView wifiStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBarcode = imgBarcode;
    this.linearLayout = linearLayout;
    this.networkMsg = networkMsg;
    this.networkMsg2 = networkMsg2;
    this.networkMsg3 = networkMsg3;
    this.networkMsg4 = networkMsg4;
    this.retry = retry;
    this.settingOpen = settingOpen;
    this.txtInvalidInfo = txtInvalidInfo;
    this.txtMacAddress = txtMacAddress;
    this.txtValidation = txtValidation;
    this.wifiStatus = wifiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMacVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout attributes on
    // the root element take effect only after the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because attaching inside the
    // inflater would make it return parent rather than the new root. parent is still passed so
    // that its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.activity_mac_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMacVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException at this assignment instead of reaching the missing-view path.
      ImageView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.network_msg;
      TextView networkMsg = ViewBindings.findChildViewById(rootView, id);
      if (networkMsg == null) {
        break missingId;
      }

      id = R.id.network_msg2;
      TextView networkMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (networkMsg2 == null) {
        break missingId;
      }

      id = R.id.network_msg3;
      TextView networkMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (networkMsg3 == null) {
        break missingId;
      }

      id = R.id.network_msg4;
      TextView networkMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (networkMsg4 == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.setting_open;
      ShapeableImageView settingOpen = ViewBindings.findChildViewById(rootView, id);
      if (settingOpen == null) {
        break missingId;
      }

      id = R.id.txt_invalid_info;
      TextView txtInvalidInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidInfo == null) {
        break missingId;
      }

      id = R.id.txt_mac_address;
      TextView txtMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMacAddress == null) {
        break missingId;
      }

      id = R.id.txt_validation;
      TextView txtValidation = ViewBindings.findChildViewById(rootView, id);
      if (txtValidation == null) {
        break missingId;
      }

      id = R.id.wifi_status;
      ShapeableImageView wifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatus == null) {
        break missingId;
      }

      return new ActivityMacVerifyBinding((ConstraintLayout) rootView, imageView, imageView2,
          imageView3, imgBarcode, linearLayout, networkMsg, networkMsg2, networkMsg3, networkMsg4,
          retry, settingOpen, txtInvalidInfo, txtMacAddress, txtValidation, wifiStatus);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, it
    // gives com.belvivex.atv.basiclauncher:id/retry when the retry button is the first absent
    // view; the views checked before it were found, and those after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
