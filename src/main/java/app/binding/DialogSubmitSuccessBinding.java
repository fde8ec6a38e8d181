/*
 * Wraps the submit-success dialog layout, exposing a close icon, a phone text view and an image
 * view named qr. inflate hands its freshly built tree to bind, which checks close, phone and qr in
 * that order. bind throws a NullPointerException naming the first one absent. All three fields are
 * final and set only by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of dialog_submit_success.
 */
public final class DialogSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView phone;

  /**
   * Typed as ImageView; if the layout's qr view were another type, assigning the lookup result in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView qr;

  private DialogSubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView phone, @NonNull ImageView qr) {
    this.rootView = rootView;
    this.close = close;
    this.phone = phone;
    this.qr = qr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is an unattached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      return new DialogSubmitSuccessBinding((LinearLayout) rootView, close, phone, qr);
    }
    // getResourceName yields the package-qualified name, ending in id/qr when the qr view is
    // absent; an id unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
