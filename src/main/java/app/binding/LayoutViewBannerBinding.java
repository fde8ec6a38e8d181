/*
 * Binds layout_view_banner, a layout holding a single image view. inflate builds it, optionally
 * attaches it, and calls bind. bind finds banner_item_view, casts the root to FrameLayout, and
 * throws a NullPointerException naming the id if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the image of one banner page (layout_view_banner).
 */
public final class LayoutViewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerItemView;

  private LayoutViewBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerItemView) {
    this.rootView = rootView;
    this.bannerItemView = bannerItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached page with no container-derived layout parameters, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. It receives the page just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.banner_item_view;
      ImageView bannerItemView = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException for any other root type.
      return new LayoutViewBannerBinding((FrameLayout) rootView, bannerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
