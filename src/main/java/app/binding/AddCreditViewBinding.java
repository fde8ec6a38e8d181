/*
 * Resolves the views of the add_credit_view form: a header ConstraintLayout, a dustbin ImageView
 * and nine FormEditView rows. bind looks up each id beneath the given root in a fixed order and
 * constructs the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException whose message names the first missing id. The inflate overloads build the
 * tree and call bind, and ActivityAddCreditBinding calls bind directly on the root of its include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.zwcz.ui.widget.FormEditView;

/**
 * Holds the views of add_credit_view, the credit-card debt form.
 */
public final class AddCreditViewBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView addPics;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FormEditView collection;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final FormEditView lawyer;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView overdueDate;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView prosecute;

  private AddCreditViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView addPics, @NonNull FormEditView amount, @NonNull ConstraintLayout clHeader, @NonNull FormEditView collection, @NonNull ImageView dustbin, @NonNull FormEditView isOverdue, @NonNull FormEditView lawyer, @NonNull FormEditView name, @NonNull FormEditView overdueDate, @NonNull FormEditView platform, @NonNull FormEditView prosecute) {
    this.rootView = rootView;
    this.addPics = addPics;
    this.amount = amount;
    this.clHeader = clHeader;
    this.collection = collection;
    this.dustbin = dustbin;
    this.isOverdue = isOverdue;
    this.lawyer = lawyer;
    this.name = name;
    this.overdueDate = overdueDate;
    this.platform = platform;
    this.prosecute = prosecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams, so its layout_ attributes
    // have no effect yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_credit_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCreditViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.add_pics;
      // findChildViewById searches only below rootView. Ids such as name and amount, which
      // add_debt_view also uses, therefore resolve within whichever root is passed in.
      FormEditView addPics = ViewBindings.findChildViewById(rootView, id);
      if (addPics == null) {
        break missingId;
      }

      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cl_header;
      // The generic lookup casts at this assignment, so if cl_header has another type, this throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.collection;
      FormEditView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.lawyer;
      FormEditView lawyer = ViewBindings.findChildViewById(rootView, id);
      if (lawyer == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overdue_date;
      FormEditView overdueDate = ViewBindings.findChildViewById(rootView, id);
      if (overdueDate == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.prosecute;
      FormEditView prosecute = ViewBindings.findChildViewById(rootView, id);
      if (prosecute == null) {
        break missingId;
      }

      // The eleven views go in the constructor's parameter order. A root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new AddCreditViewBinding((LinearLayout) rootView, addPics, amount, clHeader, collection, dustbin, isOverdue, lawyer, name, overdueDate, platform, prosecute);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // ending in id/lawyer when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
