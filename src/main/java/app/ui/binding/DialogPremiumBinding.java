/*
 * Holds typed references to the twenty-seven child views of the dialog_premium layout. Its root is
 * a ConstraintLayout. inflate always inflates unattached, optionally adds the root to a parent,
 * and hands it to bind. bind looks up each child by id in a fixed order, and the first id that is
 * absent makes it throw with that id's resource name. All fields are final and non-null, so a
 * successfully built binding exposes every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPremiumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * A nested ConstraintLayout inside the root, bound as a container rather than as individual
   * views.
   */
  @NonNull
  public final ConstraintLayout featuresLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is a View, so it is bound like any other child, and its absence fails binding even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView lifeTimeTag;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final ConstraintLayout plansLayout;

  /**
   * The three plan fields are nested ConstraintLayouts, so each one gives access to its whole
   * group of views at once.
   */
  @NonNull
  public final ConstraintLayout premiumPlan1;

  @NonNull
  public final ConstraintLayout premiumPlan2;

  @NonNull
  public final ConstraintLayout premiumPlan3;

  @NonNull
  public final Button startPremiumButton;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView subSubHeading;

  @NonNull
  public final TextView tvPremText;

  @NonNull
  public final TextView txtAdsFree;

  @NonNull
  public final TextView txtBetterPerformance;

  @NonNull
  public final TextView txtLifetime;

  @NonNull
  public final TextView txtLifetimeSub;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtPriceLifetime;

  /**
   * Bound as a separate view from txtPriceLifetime, so each of the two can be set on its own.
   */
  @NonNull
  public final TextView txtPriceLifetimeCut;

  @NonNull
  public final TextView txtPriceMonthly;

  @NonNull
  public final TextView txtPriceYearly;

  @NonNull
  public final TextView txtTrail1;

  @NonNull
  public final TextView txtYearly;

  @NonNull
  public final TextView txtYearlySub;

  @NonNull
  public final TextView yearlyTag;

  /**
   * Private; bind supplies the arguments in the same order as the fields, and a reordered argument
   * list here would assign views to the wrong fields, because several have the same type.
   */
  private DialogPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout featuresLayout, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline4, @NonNull TextView lifeTimeTag, @NonNull TextView mainHeading,
      @NonNull ConstraintLayout plansLayout, @NonNull ConstraintLayout premiumPlan1,
      @NonNull ConstraintLayout premiumPlan2, @NonNull ConstraintLayout premiumPlan3,
      @NonNull Button startPremiumButton, @NonNull TextView subHeading,
      @NonNull TextView subSubHeading, @NonNull TextView tvPremText,
      @NonNull TextView txtAdsFree, @NonNull TextView txtBetterPerformance,
      @NonNull TextView txtLifetime, @NonNull TextView txtLifetimeSub,
      @NonNull TextView txtMonthly, @NonNull TextView txtPriceLifetime,
      @NonNull TextView txtPriceLifetimeCut, @NonNull TextView txtPriceMonthly,
      @NonNull TextView txtPriceYearly, @NonNull TextView txtTrail1, @NonNull TextView txtYearly,
      @NonNull TextView txtYearlySub, @NonNull TextView yearlyTag) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.featuresLayout = featuresLayout;
    this.frameLayout = frameLayout;
    this.guideline4 = guideline4;
    this.lifeTimeTag = lifeTimeTag;
    this.mainHeading = mainHeading;
    this.plansLayout = plansLayout;
    this.premiumPlan1 = premiumPlan1;
    this.premiumPlan2 = premiumPlan2;
    this.premiumPlan3 = premiumPlan3;
    this.startPremiumButton = startPremiumButton;
    this.subHeading = subHeading;
    this.subSubHeading = subSubHeading;
    this.tvPremText = tvPremText;
    this.txtAdsFree = txtAdsFree;
    this.txtBetterPerformance = txtBetterPerformance;
    this.txtLifetime = txtLifetime;
    this.txtLifetimeSub = txtLifetimeSub;
    this.txtMonthly = txtMonthly;
    this.txtPriceLifetime = txtPriceLifetime;
    this.txtPriceLifetimeCut = txtPriceLifetimeCut;
    this.txtPriceMonthly = txtPriceMonthly;
    this.txtPriceYearly = txtPriceYearly;
    this.txtTrail1 = txtTrail1;
    this.txtYearly = txtYearly;
    this.txtYearlySub = txtYearlySub;
    this.yearlyTag = yearlyTag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the layout's top ConstraintLayout, distinct from the nested featuresLayout and
    // plansLayout containers.
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so the method returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    
    // Keeps the id currently being looked up, so the shared error path below can report it.
    int id;
    // Any failed lookup breaks out of this block; only a run in which every lookup succeeds
    // reaches the return.
    missingId: {
      // The id is btn_close while the field is closeButton; the id comes from the layout and the
      // field name is separate.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // For a nested container, a match anywhere under the root is accepted, so the view need not
      // be a direct child of the root.
      id = R.id.features_layout;
      ConstraintLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // guideline4 is the only non-TextView and non-layout helper looked up; it fails binding just
      // like a visible view would.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.life_time_tag;
      TextView lifeTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeTag == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.plans_layout;
      ConstraintLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      // The three plan containers are checked one after another, so a missing premium_plan_2 is
      // reported even if premium_plan_3 is also missing.
      id = R.id.premium_plan_1;
      ConstraintLayout premiumPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlan1 == null) {
        break missingId;
      }

      id = R.id.premium_plan_2;
      ConstraintLayout premiumPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlan2 == null) {
        break missingId;
      }

      id = R.id.premium_plan_3;
      ConstraintLayout premiumPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlan3 == null) {
        break missingId;
      }

      // The id start_premium_btn fills startPremiumButton; the button type is checked only when
      // the lookup result is assigned.
      id = R.id.start_premium_btn;
      Button startPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (startPremiumButton == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // subsub_heading maps to subSubHeading; a spelling change on either side breaks the build or
      // the binding.
      id = R.id.subsub_heading;
      TextView subSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (subSubHeading == null) {
        break missingId;
      }

      id = R.id.tvPremText;
      TextView tvPremText = ViewBindings.findChildViewById(rootView, id);
      if (tvPremText == null) {
        break missingId;
      }

      id = R.id.txt_ads_free;
      TextView txtAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsFree == null) {
        break missingId;
      }

      id = R.id.txt_better_performance;
      TextView txtBetterPerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtBetterPerformance == null) {
        break missingId;
      }

      id = R.id.txt_lifetime;
      TextView txtLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetime == null) {
        break missingId;
      }

      id = R.id.txt_lifetime_sub;
      TextView txtLifetimeSub = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeSub == null) {
        break missingId;
      }

      id = R.id.txt_monthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txt_price_lifetime;
      TextView txtPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLifetime == null) {
        break missingId;
      }

      // Looked up separately from txt_price_lifetime, so removing either one from the layout fails
      // binding.
      id = R.id.txt_price_lifetime_cut;
      TextView txtPriceLifetimeCut = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLifetimeCut == null) {
        break missingId;
      }

      id = R.id.txt_price_monthly;
      TextView txtPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMonthly == null) {
        break missingId;
      }

      id = R.id.txt_price_yearly;
      TextView txtPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceYearly == null) {
        break missingId;
      }

      // The id spelling txt_trail1 is kept exactly as it is declared in the layout.
      id = R.id.txt_trail1;
      TextView txtTrail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrail1 == null) {
        break missingId;
      }

      id = R.id.txt_yearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.txt_yearly_sub;
      TextView txtYearlySub = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlySub == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-seven views exist.
      id = R.id.yearly_tag;
      TextView yearlyTag = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new DialogPremiumBinding((ConstraintLayout) rootView, closeButton, featuresLayout,
          frameLayout, guideline4, lifeTimeTag, mainHeading, plansLayout, premiumPlan1,
          premiumPlan2, premiumPlan3, startPremiumButton, subHeading, subSubHeading, tvPremText,
          txtAdsFree, txtBetterPerformance, txtLifetime, txtLifetimeSub, txtMonthly,
          txtPriceLifetime, txtPriceLifetimeCut, txtPriceMonthly, txtPriceYearly, txtTrail1,
          txtYearly, txtYearlySub, yearlyTag);
    }
    // For example, if features_layout is missing, id still holds it, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
