/*
 * Wraps the activity_add_enterprise layout. The inflate methods build the view tree and pass its
 * root to bind. bind finds the confirm text view and the include_add container, and binds the
 * container through AddEnterpriseViewBinding.bind, so the nested views are reached through
 * includeAdd. The root must be a LinearLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of activity_add_enterprise; include_add is bound as add_enterprise_view.
 */
public final class EnterPriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AddEnterpriseViewBinding includeAdd;

  private EnterPriseBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm, @NonNull AddEnterpriseViewBinding includeAdd) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.includeAdd = includeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters, while this method decides
    // about attaching. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_add_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPriseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.include_add;
      // Looked up as a plain View, because its own children are bound separately by
      // AddEnterpriseViewBinding.bind on the next step.
      View includeAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd == null) {
        break missingId;
      }
      AddEnterpriseViewBinding binding_includeAdd = AddEnterpriseViewBinding.bind(includeAdd);

      return new EnterPriseBinding((LinearLayout) rootView, confirm, binding_includeAdd);
    }
    // Only confirm and include_add can end up here; the message carries the resource name of
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
