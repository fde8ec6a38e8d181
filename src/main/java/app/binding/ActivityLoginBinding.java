/*
 * Gives typed access to the views of activity_login: two EditTexts, a CheckBox, an ImageView and
 * four TextViews. bind looks up all eight ids below the root in a fixed order and passes them,
 * with the root, to the private constructor only when each one exists. The first id not found
 * stops the search and is reported in a NullPointerException. The inflate overloads create the
 * tree and then defer to bind, so every path yields a fully populated set of final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of activity_login that the login screen uses, plus the root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogin,
      @NonNull CheckBox cbPrivacy,
      @NonNull EditText etCode,
      @NonNull EditText etPhone,
      @NonNull ImageView ivClose,
      @NonNull TextView oneKeyLogin,
      @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cbPrivacy = cbPrivacy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.oneKeyLogin = oneKeyLogin;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a break leaves the block, it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.button_login;
      // Matches descendants only; the root's own id is never checked.
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.one_key_login;
      TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is also the order the ids were looked
      // up in. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonLogin, cbPrivacy, etCode, etPhone, ivClose, oneKeyLogin, tvGetCode, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example ending in id/et_phone when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
