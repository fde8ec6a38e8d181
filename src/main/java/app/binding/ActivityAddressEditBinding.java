/*
 * Turns the activity_address_edit layout into typed references to its checkbox, its four
 * FormEditView inputs and its save button. Inflation goes through bind, which looks up each id
 * below the root. It reaches the private constructor only when all six views are found; otherwise
 * it throws a NullPointerException carrying the resource name of the first id that failed. The
 * fields are final and set once, so the binding keeps every view referenced for as long as it is
 * held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.ui.widget.FormEditView;

import com.welmeria.zwcz.feature.R;

/**
 * Binding for activity_address_edit (the address form).
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name follows the layout id DefaultAddress as it stands.
   */
  @NonNull
  public final CheckBox DefaultAddress;

  @NonNull
  public final FormEditView inputAddress;

  @NonNull
  public final FormEditView inputName;

  @NonNull
  public final FormEditView inputPhone;

  @NonNull
  public final FormEditView inputProvinces;

  @NonNull
  public final TextView saveAddress;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox DefaultAddress, @NonNull FormEditView inputAddress, @NonNull FormEditView inputName, @NonNull FormEditView inputPhone, @NonNull FormEditView inputProvinces, @NonNull TextView saveAddress) {
    this.rootView = rootView;
    this.DefaultAddress = DefaultAddress;
    this.inputAddress = inputAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputProvinces = inputProvinces;
    this.saveAddress = saveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ width and height attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labelled block with id still set to the view just
    // tried, so the code after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.DefaultAddress;
      // findChildViewById searches the root's descendants, not the root itself. A root that is not
      // a ViewGroup finds nothing and fails on this first id.
      CheckBox DefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (DefaultAddress == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      FormEditView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputName;
      FormEditView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      FormEditView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputProvinces;
      FormEditView inputProvinces = ViewBindings.findChildViewById(rootView, id);
      if (inputProvinces == null) {
        break missingId;
      }

      id = R.id.save_address;
      TextView saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      return new ActivityAddressEditBinding((LinearLayout) rootView, DefaultAddress, inputAddress, inputName, inputPhone, inputProvinces, saveAddress);
    }
    // getResourceName yields the full package:type/entry form, for example a name ending in
    // id/inputName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
