/*
 * Binds item_debt_record. inflate builds the row and may attach it to a parent, then bind looks up
 * the create_time and platform_text views and stores them for callers to fill. bind casts the root
 * to ConstraintLayout and throws a NullPointerException naming whichever of the two ids is missing
 * first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of item_debt_record, one debt record row.
 */
public final class ItemDebtRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView platformText;

  private ItemDebtRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime, @NonNull TextView platformText) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.platformText = platformText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebtRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters. The explicit addView below runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_debt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebtRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // create_time is checked first, so when both views are missing the message names create_time.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.platform_text;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      // Reached only after both views were found; the cast fails with ClassCastException if the
      // root is another view type.
      return new ItemDebtRecordBinding((ConstraintLayout) rootView, createTime, platformText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
