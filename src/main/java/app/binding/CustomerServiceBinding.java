/*
 * Wraps the customer-service dialog layout, whose root is a ConstraintLayout, exposing a consult
 * button and a close icon. Callers either inflate the dialog, which then calls bind, or bind an
 * existing view. bind finds btn_consult, then close, and builds the holder only when both are
 * present. Otherwise it throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of dialog_customer_service.
 */
public final class CustomerServiceBinding implements ViewBinding {
  /**
   * getRoot returns this type, and bind fails with ClassCastException when given a root of any
   * other layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConsult;

  @NonNull
  public final ImageView close;

  private CustomerServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConsult, @NonNull ImageView close) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.btn_consult;
      TextView btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Only two lookups guard this; if btn_consult is absent, close is never looked up and the
      // message names btn_consult.
      return new CustomerServiceBinding((ConstraintLayout) rootView, btnConsult, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
