/*
 * Binds dialog_logoff. inflate creates the layout, optionally adds it to a parent, and calls bind.
 * bind finds the cancel, confirm_logoff and confirm_remove_account text views and keeps them in
 * final fields. The root is cast to LinearLayout, and a missing id raises a NullPointerException
 * naming it.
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


import com.welmeria.zwcz.feature.R;

/**
 * Binding for dialog_logoff (the log-off bottom sheet).
 */
public final class LogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmLogoff;

  @NonNull
  public final TextView confirmRemoveAccount;

  private LogOffBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView confirmLogoff, @NonNull TextView confirmRemoveAccount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmLogoff = confirmLogoff;
    this.confirmRemoveAccount = confirmRemoveAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is a separate step taken when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOffBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when the block is left early the failing id is still here
    // for the message below.
    int id;
    // cancel is looked up before the two confirm views, so if several are missing only cancel is
    // named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_logoff;
      TextView confirmLogoff = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogoff == null) {
        break missingId;
      }

      id = R.id.confirm_remove_account;
      TextView confirmRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoveAccount == null) {
        break missingId;
      }

      return new LogOffBinding((LinearLayout) rootView, cancel, confirmLogoff, confirmRemoveAccount);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
