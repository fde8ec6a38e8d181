/*
 * Binds dialog_phone_num. inflate builds the layout, optionally attaches it, and passes the root
 * to bind. bind finds the close image and the num, tv_cancel and tv_confirm text views by id and
 * stores them in final fields. The root must be a ConstraintLayout, and the first missing id is
 * reported in a NullPointerException.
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
 * Holds the views of dialog_phone_num.
 */
public final class PhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind creates instances, after each of the four views has been found.
   */
  private PhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull TextView num, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.close = close;
    this.num = num;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is created detached with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. The view is added to it
    // just when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // Lookups go close, num, tv_cancel, tv_confirm; with num and tv_confirm both missing, num is
    // the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PhoneNumBinding((ConstraintLayout) rootView, close, num, tvCancel, tvConfirm);
    }
    // getResourceName maps the int id back to its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
