/*
 * Binds item_coop. inflate creates the layout, optionally attaches it, and calls bind, which finds
 * the image view and the text view by id and keeps them in final fields. The root must be a
 * ConstraintLayout, and a missing id raises a NullPointerException naming it.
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
 * Holds the views of item_coop, one partner of the home grid.
 */
public final class ItemCoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoop;

  @NonNull
  public final TextView tvCoop;

  private ItemCoopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoop, @NonNull TextView tvCoop) {
    this.rootView = rootView;
    this.ivCoop = ivCoop;
    this.tvCoop = tvCoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached item with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens afterwards and only if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // ivCoop is checked before tv_coop, so if both are absent only ivCoop is named.
    missingId: {
      id = R.id.ivCoop;
      ImageView ivCoop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoop == null) {
        break missingId;
      }

      id = R.id.tv_coop;
      TextView tvCoop = ViewBindings.findChildViewById(rootView, id);
      if (tvCoop == null) {
        break missingId;
      }

      return new ItemCoopBinding((ConstraintLayout) rootView, ivCoop, tvCoop);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
