/*
 * Binds the fragment_home layout, a ConstraintLayout root, to twenty-seven child views. These
 * include image views, ConstraintLayout sections, two RecyclerViews, a NestedScrollView,
 * GradientTextView labels, a Banner and ImageFilterView tiles. inflate builds the tree from the
 * layout and passes it to bind. bind resolves every id in declaration order and constructs the
 * wrapper only when all are present and of the declared types. The first absent id ends the
 * lookups and is reported in a NullPointerException, so an instance always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.zwcz.ui.widget.GradientTextView;
import com.youth.banner.Banner;

public final class HomeBinding implements ViewBinding {
  /**
   * The root handed to bind. It is separate from clRoot, which bind finds by id among the root's
   * views like any other child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItem1;

  @NonNull
  public final ImageView bgItem2;

  /**
   * An ImageFilterButton, so the layout must use that class or a subclass for btn_service, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ImageFilterButton btnService;

  @NonNull
  public final TextView buttonCoopMore;

  @NonNull
  public final TextView buttonSamplesMore;

  @NonNull
  public final ConstraintLayout clCoop;

  @NonNull
  public final ConstraintLayout clDebt;

  /**
   * Found by the id clRoot and not the same reference as rootView, so code that needs the
   * top-level view should use getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSamples;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final GradientTextView debtTitle;

  @NonNull
  public final ImageView defaultBanner;

  @NonNull
  public final ImageView ivHomeGuide;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final RecyclerView rvCoops;

  @NonNull
  public final RecyclerView rvSamples;

  /**
   * A NestedScrollView found inside the ConstraintLayout root, not the root itself as in the
   * fragment_my wrapper.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final GradientTextView tvCoop;

  @NonNull
  public final GradientTextView tvHomeGuide;

  @NonNull
  public final GradientTextView tvSamples;

  /**
   * A Banner from the com.youth.banner library. Its id must be bound to that class in the layout,
   * or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final ImageFilterView viewCredit;

  @NonNull
  public final ImageFilterView viewDebt;

  @NonNull
  public final ImageFilterView viewEnterPrise;

  @NonNull
  public final ImageFilterView viewOnlinePlan;

  @NonNull
  public final ImageFilterView viewPhone;

  /**
   * Private, and only bind calls it. The call passes twenty-seven views positionally, with five
   * ConstraintLayouts, five ImageViews and five ImageFilterViews in a row. Any reordering of
   * same-typed arguments compiles but assigns views to the wrong fields, so this list and the call
   * must change together.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgItem1,
      @NonNull ImageView bgItem2, @NonNull ImageFilterButton btnService,
      @NonNull TextView buttonCoopMore, @NonNull TextView buttonSamplesMore,
      @NonNull ConstraintLayout clCoop, @NonNull ConstraintLayout clDebt,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSamples,
      @NonNull ConstraintLayout clTitle, @NonNull GradientTextView debtTitle,
      @NonNull ImageView defaultBanner, @NonNull ImageView ivHomeGuide,
      @NonNull ImageView ivHomeLogo, @NonNull RecyclerView rvCoops,
      @NonNull RecyclerView rvSamples, @NonNull NestedScrollView scroll, @NonNull TextView title,
      @NonNull GradientTextView tvCoop, @NonNull GradientTextView tvHomeGuide,
      @NonNull GradientTextView tvSamples, @NonNull Banner viewBanner,
      @NonNull ImageFilterView viewCredit, @NonNull ImageFilterView viewDebt,
      @NonNull ImageFilterView viewEnterPrise, @NonNull ImageFilterView viewOnlinePlan,
      @NonNull ImageFilterView viewPhone) {
    this.rootView = rootView;
    this.bgItem1 = bgItem1;
    this.bgItem2 = bgItem2;
    this.btnService = btnService;
    this.buttonCoopMore = buttonCoopMore;
    this.buttonSamplesMore = buttonSamplesMore;
    this.clCoop = clCoop;
    this.clDebt = clDebt;
    this.clRoot = clRoot;
    this.clSamples = clSamples;
    this.clTitle = clTitle;
    this.debtTitle = debtTitle;
    this.defaultBanner = defaultBanner;
    this.ivHomeGuide = ivHomeGuide;
    this.ivHomeLogo = ivHomeLogo;
    this.rvCoops = rvCoops;
    this.rvSamples = rvSamples;
    this.scroll = scroll;
    this.title = title;
    this.tvCoop = tvCoop;
    this.tvHomeGuide = tvHomeGuide;
    this.tvSamples = tvSamples;
    this.viewBanner = viewBanner;
    this.viewCredit = viewCredit;
    this.viewDebt = viewDebt;
    this.viewEnterPrise = viewEnterPrise;
    this.viewOnlinePlan = viewOnlinePlan;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in `id`.
    int id;
    // There are twenty-seven lookups in field order, and each returns null when the id is absent
    // below rootView. For example, if only viewPhone is missing, all twenty-six earlier lookups
    // succeed before the block is left and the message names viewPhone.
    missingId: {
      id = R.id.bgItem1;
      ImageView bgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem1 == null) {
        break missingId;
      }

      id = R.id.bgItem2;
      ImageView bgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem2 == null) {
        break missingId;
      }

      // btn_service is the only snake case id in this layout's set. The remaining ids are camel
      // case and must match the layout exactly.
      id = R.id.btn_service;
      ImageFilterButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.buttonCoopMore;
      TextView buttonCoopMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoopMore == null) {
        break missingId;
      }

      id = R.id.buttonSamplesMore;
      TextView buttonSamplesMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplesMore == null) {
        break missingId;
      }

      id = R.id.clCoop;
      ConstraintLayout clCoop = ViewBindings.findChildViewById(rootView, id);
      if (clCoop == null) {
        break missingId;
      }

      id = R.id.clDebt;
      ConstraintLayout clDebt = ViewBindings.findChildViewById(rootView, id);
      if (clDebt == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSamples;
      ConstraintLayout clSamples = ViewBindings.findChildViewById(rootView, id);
      if (clSamples == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.debtTitle;
      // Assigning the generic lookup to a GradientTextView inserts a cast, so a plain TextView
      // under debtTitle throws ClassCastException here, not the missing-view exception.
      GradientTextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      ImageView defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }

      id = R.id.ivHomeGuide;
      ImageView ivHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGuide == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.rvCoops;
      RecyclerView rvCoops = ViewBindings.findChildViewById(rootView, id);
      if (rvCoops == null) {
        break missingId;
      }

      id = R.id.rvSamples;
      RecyclerView rvSamples = ViewBindings.findChildViewById(rootView, id);
      if (rvSamples == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // R.id.title is looked up like the others. A missing view with this id ends bind with the
      // usual missing-view exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCoop;
      GradientTextView tvCoop = ViewBindings.findChildViewById(rootView, id);
      if (tvCoop == null) {
        break missingId;
      }

      id = R.id.tvHomeGuide;
      GradientTextView tvHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGuide == null) {
        break missingId;
      }

      id = R.id.tvSamples;
      GradientTextView tvSamples = ViewBindings.findChildViewById(rootView, id);
      if (tvSamples == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Banner lookup, typed by assignment like the rest. A view of another class with this id
      // throws ClassCastException.
      Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.viewCredit;
      ImageFilterView viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.viewDebt;
      ImageFilterView viewDebt = ViewBindings.findChildViewById(rootView, id);
      if (viewDebt == null) {
        break missingId;
      }

      id = R.id.viewEnterPrise;
      ImageFilterView viewEnterPrise = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterPrise == null) {
        break missingId;
      }

      id = R.id.viewOnlinePlan;
      ImageFilterView viewOnlinePlan = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlinePlan == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      ImageFilterView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after every child was found, so a root of the
      // wrong class throws ClassCastException here.
      return new HomeBinding((ConstraintLayout) rootView, bgItem1, bgItem2, btnService,
          buttonCoopMore, buttonSamplesMore, clCoop, clDebt, clRoot, clSamples, clTitle, debtTitle,
          defaultBanner, ivHomeGuide, ivHomeLogo, rvCoops, rvSamples, scroll, title, tvCoop,
          tvHomeGuide, tvSamples, viewBanner, viewCredit, viewDebt, viewEnterPrise, viewOnlinePlan,
          viewPhone);
    }
    // Reached only through break, with id holding the last id tried. getResourceName turns it into
    // package:type/entry form, such as somepackage:id/viewPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
