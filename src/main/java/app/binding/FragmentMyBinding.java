/*
 * Binds the fragment_my layout, whose root is a NestedScrollView, to twelve child views held in
 * public final fields. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves the twelve ids one after another and returns an instance only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Unlike the other wrappers here, the root is a NestedScrollView, and getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clMy;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as ImageFilterView. The layout must declare this id with that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView logoff;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAddressManager;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDebtPlan;

  @NonNull
  public final TextView tvDebtRecord;

  @NonNull
  public final TextView tvPayOnline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, and the argument order at the call in bind must match this parameter list. Ten of the
   * parameters are TextViews, so swapping two of them would still compile but wire the wrong
   * views.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout clMy,
      @NonNull ImageView ivHeader, @NonNull ImageFilterView logoff, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAddressManager, @NonNull TextView tvContactUs, @NonNull TextView tvContract,
      @NonNull TextView tvDebtPlan, @NonNull TextView tvDebtRecord, @NonNull TextView tvPayOnline,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.clMy = clMy;
    this.ivHeader = ivHeader;
    this.logoff = logoff;
    this.tvAboutUs = tvAboutUs;
    this.tvAddressManager = tvAddressManager;
    this.tvContactUs = tvContactUs;
    this.tvContract = tvContract;
    this.tvDebtPlan = tvDebtPlan;
    this.tvDebtRecord = tvDebtRecord;
    this.tvPayOnline = tvPayOnline;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // Twelve lookups run in field order. For example, if tv_phone is missing, the ten lookups
    // before it succeed, tvPrivacy is never checked, and the error names tv_phone.
    missingId: {
      id = R.id.cl_my;
      LinearLayout clMy = ViewBindings.findChildViewById(rootView, id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.logoff;
      ImageFilterView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_address_manager;
      TextView tvAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManager == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, so the layout must keep the spelling
      // tvContract for this lookup to match.
      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_debt_plan;
      TextView tvDebtPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPlan == null) {
        break missingId;
      }

      id = R.id.tv_debt_record;
      TextView tvDebtRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtRecord == null) {
        break missingId;
      }

      id = R.id.tv_pay_online;
      TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnline == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Also camel case, like tvContract. Renaming it in the layout to match the snake case ids
      // would make bind throw here.
      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even when all twelve
      // children were found.
      return new FragmentMyBinding((NestedScrollView) rootView, clMy, ivHeader, logoff, tvAboutUs,
          tvAddressManager, tvContactUs, tvContract, tvDebtPlan, tvDebtRecord, tvPayOnline, tvPhone,
          tvPrivacy);
    }
    // The exception carries the resource name in package:type/entry form, for example
    // somepackage:id/tv_phone, which is easier to trace than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
