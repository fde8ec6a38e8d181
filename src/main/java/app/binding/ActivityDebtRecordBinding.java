/*
 * Binds the activity_debt_record layout to final public fields: a ConstraintLayout holding a
 * ViewPager2, a RadioGroup and one RadioButton. The static inflate methods create the view tree
 * and hand it to bind. bind resolves the three ids in turn and builds the instance only if all are
 * present; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmeria.zwcz.feature.R;

/**
 * Holds the views of activity_debt_record.
 */
public final class ActivityDebtRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 debtListPager;

  /**
   * This is the only button of rv_tab with its own field; any other button is reached through the
   * group.
   */
  @NonNull
  public final RadioButton debtOrgan;

  @NonNull
  public final RadioGroup rvTab;

  private ActivityDebtRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 debtListPager, @NonNull RadioButton debtOrgan, @NonNull RadioGroup rvTab) {
    this.rootView = rootView;
    this.debtListPager = debtListPager;
    this.debtOrgan = debtOrgan;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebtRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the parent only supplies LayoutParams; attaching,
    // when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_debt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.debtListPager;
      // The lookups run in this fixed order, so if several views are missing, only the first one
      // checked is named.
      ViewPager2 debtListPager = ViewBindings.findChildViewById(rootView, id);
      if (debtListPager == null) {
        break missingId;
      }

      id = R.id.debt_organ;
      RadioButton debtOrgan = ViewBindings.findChildViewById(rootView, id);
      if (debtOrgan == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RadioGroup rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new ActivityDebtRecordBinding((ConstraintLayout) rootView, debtListPager, debtOrgan, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
