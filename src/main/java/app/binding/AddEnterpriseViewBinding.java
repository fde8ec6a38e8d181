/*
 * Inflates or wraps the enterprise debt form layout and hands back its five form fields as final
 * references. Both inflate overloads end in bind, which looks up each field by id under the given
 * root in a fixed order. bind either builds the holder or throws for the first id it cannot find.
 * The fields are set once in the private constructor, which runs only after every lookup has
 * succeeded, so a holder from inflate or bind always has all five fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.zwcz.ui.widget.FormEditView;

/**
 * Holds the views of add_enterprise_view, the enterprise debt form.
 */
public final class AddEnterpriseViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout; bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView phone;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView repaymentDay;

  private AddEnterpriseViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView amount, @NonNull FormEditView name, @NonNull FormEditView phone, @NonNull FormEditView platform, @NonNull FormEditView repaymentDay) {
    this.rootView = rootView;
    this.amount = amount;
    this.name = name;
    this.phone = phone;
    this.platform = platform;
    this.repaymentDay = repaymentDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by addView below, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_enterprise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEnterpriseViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FormEditView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.repayment_day;
      FormEditView repaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDay == null) {
        break missingId;
      }

      return new AddEnterpriseViewBinding((LinearLayout) rootView, amount, name, phone, platform, repaymentDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
