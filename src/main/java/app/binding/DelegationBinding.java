/*
 * Wraps the delegation dialog layout: a close icon plus four text views named for credit, debt,
 * enterprise and person. Both inflate overloads end in bind, which walks close, tvCredit, tvDebt,
 * tvEnterprise and tvPerson in order and builds the holder only after all five are found. The
 * first missing id, resolved to its resource name, becomes the message of a thrown
 * NullPointerException; later ids are not checked.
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
 * Holds the views of dialog_delegation.
 */
public final class DelegationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the supplied view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPerson;

  private DelegationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull TextView tvCredit, @NonNull TextView tvDebt, @NonNull TextView tvEnterprise, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.close = close;
    this.tvCredit = tvCredit;
    this.tvDebt = tvDebt;
    this.tvEnterprise = tvEnterprise;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the dialog's own layout even when
    // attachToParent is true; addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_delegation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvEnterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // All five lookups passed here; the cast is the last way bind can fail, if the root handed
      // in is not a ConstraintLayout.
      return new DelegationBinding((ConstraintLayout) rootView, close, tvCredit, tvDebt, tvEnterprise, tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
