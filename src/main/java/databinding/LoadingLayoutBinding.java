/*
 * A view binding for view_loading. bind finds iv_loading and tv_loading under the root
 * LinearLayout and returns them with that root. A child that is not found makes bind throw an
 * exception carrying the child's resource name.
 */
package databinding;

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

import com.welmeria.zwcz.base.R;

/**
 * Binding for view_loading (LoadingLayout's icon and text; the root is loadings).
 */
public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loadings;

  @NonNull
  public final TextView tvLoading;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading, @NonNull LinearLayout loadings, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadings = loadings;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of the labelled block leaves the id of
    // the view that was not found for the error message. iv_loading is checked before tv_loading,
    // so when both are missing only iv_loading is reported.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // This field is the root cast, not a child lookup. A root of any other type fails here with
      // a ClassCastException instead of the missing-view error.
      LinearLayout loadings = (LinearLayout) rootView;

      return new LoadingLayoutBinding((LinearLayout) rootView, ivLoading, loadings, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
