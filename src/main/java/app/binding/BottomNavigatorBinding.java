/*
 * Wraps the bottom navigation bar layout, handing back its three tab containers as LinearLayouts.
 * inflate builds the bar and defers to bind, which resolves ll_center, ll_home and ll_my in that
 * order. bind throws a NullPointerException naming the first id it cannot find. The root itself
 * must also be a LinearLayout, since bind casts it.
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

/**
 * Holds the three tabs of bottom_navigator.
 */
public final class BottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab containers are typed LinearLayout, so if a layout change makes a tab another view
   * type, the assignment in bind fails with ClassCastException at runtime.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  private BottomNavigatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter, @NonNull LinearLayout llHome, @NonNull LinearLayout llMy) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.llHome = llHome;
    this.llMy = llMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigatorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      return new BottomNavigatorBinding((LinearLayout) rootView, llCenter, llHome, llMy);
    }
    // Reached only through a break, so id here is always one of the three tab ids; the resource
    // name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
