/*
 * Gives typed access to the eight views of the edit_view layout. inflate adds the layout's views
 * to a caller-supplied parent and then calls bind on that same parent. bind looks up each child id
 * in turn and stores the found views in final fields. Because the views sit directly under the
 * parent, getRoot returns that parent rather than a view the layout created. A lookup that fails
 * ends binding with a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of edit_view, a merge layout whose root is the FormEditView it is inflated into.
 */
public final class EditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so instances come only from bind, which has already checked that every one of the
   * eight views was found.
   */
  private EditViewBinding(@NonNull View rootView, @NonNull EditText edit, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RecyclerView rvSelect, @NonNull TextView star, @NonNull TextView title, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.edit = edit;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rvSelect = rvSelect;
    this.star = star;
    this.title = title;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout: its views are added straight to parent, which becomes the root.
    inflater.inflate(R.layout.edit_view, parent);
    // Binding against parent means the ids are searched for among parent's descendants; no
    // separate root view is created or returned.
    return bind(parent);
  }

  @NonNull
  public static EditViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // Lookups run in a fixed order, edit first and tv_selected last, so when several views are
    // missing the message names only the first of them.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new EditViewBinding(rootView, edit, radioGroup, rbNo, rbYes, rvSelect, star, title, tvSelected);
    }
    // getResourceName turns the int id back into its resource name, so a missing rv_select is
    // reported by name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
