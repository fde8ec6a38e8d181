/*
 * Wraps the wheel picker dialog layout: a title, cancel and confirm buttons, a curtain view, and
 * both an address linkage wheel and a date wheel. bind looks up btn_cancel, btn_confirm, tv_title,
 * wheel_curtain_view, wheel_picker_address and wheel_picker_date in that order. It throws a
 * NullPointerException naming the first missing one. Both wheels are required fields, so removing
 * either from the layout breaks bind for every caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import com.welmeria.zwcz.feature.R;

/**
 * Binding for dialog_wheel_picker_custom_ui, shared by the address and the date pickers: each shows
 * its own wheel (both are gone in the layout).
 */
public final class DialogWheelPickerCustomUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View wheelCurtainView;

  /**
   * Required even when hidden: lookup by id does not consider visibility, so a gone wheel is still
   * found and bound.
   */
  @NonNull
  public final LinkageWheelLayout wheelPickerAddress;

  @NonNull
  public final DateWheelLayout wheelPickerDate;

  private DialogWheelPickerCustomUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvTitle, @NonNull View wheelCurtainView, @NonNull LinkageWheelLayout wheelPickerAddress, @NonNull DateWheelLayout wheelPickerDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.wheelCurtainView = wheelCurtainView;
    this.wheelPickerAddress = wheelPickerAddress;
    this.wheelPickerDate = wheelPickerDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelPickerCustomUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelPickerCustomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the dialog's LinearLayout root. When attachToParent is true
    // the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_wheel_picker_custom_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelPickerCustomUiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_curtain_view;
      View wheelCurtainView = ViewBindings.findChildViewById(rootView, id);
      if (wheelCurtainView == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address;
      LinkageWheelLayout wheelPickerAddress = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddress == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date;
      DateWheelLayout wheelPickerDate = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogWheelPickerCustomUiBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvTitle, wheelCurtainView, wheelPickerAddress, wheelPickerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
