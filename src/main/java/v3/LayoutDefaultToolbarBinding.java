/*
 * A view binding for layout_default_toolbar. inflate builds the layout, and bind looks up
 * btn_navigation and then tv_title under the root ConstraintLayout, returning both with the root
 * as final fields. The first view not found ends bind with an exception naming its id.
 */
package v3;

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

import com.welmeria.zwcz.base.R;

/**
 * Binding for layout_default_toolbar (the action bar's custom view: back button and title).
 */
public final class LayoutDefaultToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final TextView tvTitle;

  private LayoutDefaultToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNavigation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply parent's layout params. Attaching
    // happens afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_default_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_navigation;
      ImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root throws a
      // ClassCastException rather than the missing-view error.
      return new LayoutDefaultToolbarBinding((ConstraintLayout) rootView, btnNavigation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
