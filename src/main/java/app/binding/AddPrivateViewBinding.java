/*
 * Wraps the private debt form layout, exposing eight form fields plus the inner content container.
 * bind looks up the nine child ids one by one in a fixed order and reports the first it cannot
 * find by resource name in a NullPointerException. For example, with both name and platform
 * missing, only name is reported, because name is checked first. inflate always delegates to bind,
 * so both paths apply the same checks.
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
 * Holds the views of add_private_view, the private debt form.
 */
public final class AddPrivateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView category;

  /**
   * Unlike the other fields this is a plain LinearLayout, and bind requires it to be present just
   * like the form fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final FormEditView name;

  /**
   * Required by bind like every other field; lookup by id finds a view whether or not it is shown.
   */
  @NonNull
  public final FormEditView otherCate;

  @NonNull
  public final FormEditView otherPosition;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView position;

  private AddPrivateViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView amount, @NonNull FormEditView category, @NonNull LinearLayout content, @NonNull FormEditView isOverdue, @NonNull FormEditView name, @NonNull FormEditView otherCate, @NonNull FormEditView otherPosition, @NonNull FormEditView platform, @NonNull FormEditView position) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.content = content;
    this.isOverdue = isOverdue;
    this.name = name;
    this.otherCate = otherCate;
    this.otherPosition = otherPosition;
    this.platform = platform;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrivateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrivateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce layout params for it without attaching. addView
    // below then attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.add_private_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrivateViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // Each step writes id before its lookup, so after a break the value names exactly the view
    // that failed; ids after it are never looked up.
    missingId: {
      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      FormEditView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_cate;
      FormEditView otherCate = ViewBindings.findChildViewById(rootView, id);
      if (otherCate == null) {
        break missingId;
      }

      id = R.id.other_position;
      FormEditView otherPosition = ViewBindings.findChildViewById(rootView, id);
      if (otherPosition == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.position;
      FormEditView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // FormEditView type, so a swap would still compile but wire the wrong views to fields.
      return new AddPrivateViewBinding((LinearLayout) rootView, amount, category, content, isOverdue, name, otherCate, otherPosition, platform, position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
