/*
 * Binds activity_main, a ConstraintLayout whose children include a ViewPager2 and an included
 * bottom bar. bind first finds the include's root and binds it through BottomNavigatorBinding,
 * then finds vp2. It builds the instance only when both are found; a missing id ends in a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of activity_main; include_bottom is bound as bottom_navigator.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included bar rather than the bar's root view.
   */
  @NonNull
  public final BottomNavigatorBinding includeBottom;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigatorBinding includeBottom, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // addView throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Any view missing inside the included bar throws from this nested bind, before vp2 is
      // looked up.
      BottomNavigatorBinding binding_includeBottom = BottomNavigatorBinding.bind(includeBottom);

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_main is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_includeBottom, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
