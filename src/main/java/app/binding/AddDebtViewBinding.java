/*
 * Resolves the fifteen child views of the add_debt_view form: a header ConstraintLayout, a dustbin
 * ImageView and thirteen FormEditView rows. bind checks the ids beneath the given root one after
 * another and hands them to the private constructor only when every one is present. The first
 * absent id ends the search and is named in a NullPointerException. Each inflate overload builds
 * the tree from add_debt_view and returns bind's result, so no instance exists with a null field.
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
 * Holds the views of add_debt_view, the online-loan debt form.
 */
public final class AddDebtViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView addPics;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView borrowingDate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FormEditView deadline;

  @NonNull
  public final ImageView dustbin;

  /**
   * getAmount is a view field, not a getter; its name comes from the get_amount id as it stands.
   */
  @NonNull
  public final FormEditView getAmount;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final FormEditView isRepaid;

  @NonNull
  public final FormEditView leaveAmount;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView repaidTerm;

  @NonNull
  public final FormEditView repayment;

  @NonNull
  public final FormEditView repaymentDay;

  /**
   * Takes the root plus fifteen views, in the order bind looks them up.
   */
  private AddDebtViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView addPics, @NonNull FormEditView amount, @NonNull FormEditView borrowingDate, @NonNull ConstraintLayout clHeader, @NonNull FormEditView deadline, @NonNull ImageView dustbin, @NonNull FormEditView getAmount, @NonNull FormEditView isOverdue, @NonNull FormEditView isRepaid, @NonNull FormEditView leaveAmount, @NonNull FormEditView name, @NonNull FormEditView platform, @NonNull FormEditView repaidTerm, @NonNull FormEditView repayment, @NonNull FormEditView repaymentDay) {
    this.rootView = rootView;
    this.addPics = addPics;
    this.amount = amount;
    this.borrowingDate = borrowingDate;
    this.clHeader = clHeader;
    this.deadline = deadline;
    this.dustbin = dustbin;
    this.getAmount = getAmount;
    this.isOverdue = isOverdue;
    this.isRepaid = isRepaid;
    this.leaveAmount = leaveAmount;
    this.name = name;
    this.platform = platform;
    this.repaidTerm = repaidTerm;
    this.repayment = repayment;
    this.repaymentDay = repaymentDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDebtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDebtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_debt_view, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDebtViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.add_pics;
      // Lookups skip rootView itself and search its descendants. A root that is not a ViewGroup
      // yields null and fails on add_pics.
      FormEditView addPics = ViewBindings.findChildViewById(rootView, id);
      if (addPics == null) {
        break missingId;
      }

      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.borrowing_date;
      FormEditView borrowingDate = ViewBindings.findChildViewById(rootView, id);
      if (borrowingDate == null) {
        break missingId;
      }

      id = R.id.cl_header;
      // The generic lookup casts at this assignment, so a cl_header of any other type throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.deadline;
      FormEditView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.get_amount;
      FormEditView getAmount = ViewBindings.findChildViewById(rootView, id);
      if (getAmount == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.is_repaid;
      FormEditView isRepaid = ViewBindings.findChildViewById(rootView, id);
      if (isRepaid == null) {
        break missingId;
      }

      id = R.id.leave_amount;
      FormEditView leaveAmount = ViewBindings.findChildViewById(rootView, id);
      if (leaveAmount == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.repaid_term;
      FormEditView repaidTerm = ViewBindings.findChildViewById(rootView, id);
      if (repaidTerm == null) {
        break missingId;
      }

      id = R.id.repayment;
      FormEditView repayment = ViewBindings.findChildViewById(rootView, id);
      if (repayment == null) {
        break missingId;
      }

      id = R.id.repayment_day;
      // This is the last id checked. With two views missing, such as repaid_term and
      // repayment_day, only repaid_term is reported.
      FormEditView repaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of add_debt_view is not a
      // LinearLayout.
      return new AddDebtViewBinding((LinearLayout) rootView, addPics, amount, borrowingDate, clHeader, deadline, dustbin, getAmount, isOverdue, isRepaid, leaveAmount, name, platform, repaidTerm, repayment, repaymentDay);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/leave_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
