/*
 * Binds the item_added_debts row layout. inflate builds the row, optionally adds it to a parent,
 * and hands the root to bind. bind looks up five child views by id and keeps them in public final
 * fields for callers to fill. The root is cast to ConstraintLayout, and any missing id stops
 * binding with a NullPointerException that names it.
 */
package app.binding;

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

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of item_added_debts, one listed debt.
 */
public final class ItemAddedDebtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debtNo;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final TextView seeDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private ItemAddedDebtsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView debtNo, @NonNull ImageView dustbin, @NonNull TextView seeDetail, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.debtNo = debtNo;
    this.dustbin = dustbin;
    this.seeDetail = seeDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The row is attached
    // below only on request, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_added_debts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedDebtsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // Ids are checked in a fixed order, debt_no through tv_title, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.debt_no;
      TextView debtNo = ViewBindings.findChildViewById(rootView, id);
      if (debtNo == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.see_detail;
      TextView seeDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAddedDebtsBinding((ConstraintLayout) rootView, debtNo, dustbin, seeDetail, tvContent, tvTitle);
    }
    // getResourceName gives the readable resource name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
