/*
 * Wraps the add-debt screen layout: two text buttons, a RecyclerView, and an included sub-layout
 * wrapped in its own nested binding. bind looks up addMore, confirm, include_add and rvDebt in
 * that order. For the include, it finds the included root view and hands it to
 * AddDebtViewBinding.bind, so callers reach the inner form through includeAdd instead of a plain
 * View. A missing id at any step stops bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of activity_add_debt; include_add is bound as add_debt_view.
 */
public final class AddNetDebtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final TextView confirm;

  /**
   * A nested binding rather than a view; its own root is the view found under R.id.include_add.
   */
  @NonNull
  public final AddDebtViewBinding includeAdd;

  @NonNull
  public final RecyclerView rvDebt;

  private AddNetDebtBinding(@NonNull LinearLayout rootView, @NonNull TextView addMore, @NonNull TextView confirm, @NonNull AddDebtViewBinding includeAdd, @NonNull RecyclerView rvDebt) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.confirm = confirm;
    this.includeAdd = includeAdd;
    this.rvDebt = rvDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNetDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNetDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNetDebtBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.addMore;
      TextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.include_add;
      // Looked up as a plain View because only its id is needed here; the nested bind call
      // resolves the views inside it.
      View includeAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd == null) {
        break missingId;
      }
      // Runs before rvDebt is checked, so whatever the nested bind does happens even when rvDebt
      // turns out to be missing.
      AddDebtViewBinding binding_includeAdd = AddDebtViewBinding.bind(includeAdd);

      id = R.id.rvDebt;
      RecyclerView rvDebt = ViewBindings.findChildViewById(rootView, id);
      if (rvDebt == null) {
        break missingId;
      }

      return new AddNetDebtBinding((LinearLayout) rootView, addMore, confirm, binding_includeAdd, rvDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
