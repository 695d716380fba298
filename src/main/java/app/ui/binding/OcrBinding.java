/*
 * Binds the activity_ocr layout to nineteen typed, non-null view fields under a ConstraintLayout
 * root. Both inflate overloads create the tree with attachToRoot false, optionally add it to a
 * parent and pass it to bind; bind alone can wrap a tree inflated elsewhere. bind finds each child
 * in a fixed order, stops at the first absent one and reports it by resource name, so any binding
 * it constructs has every field set. The constructor is reachable only from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;
import androidx.viewbinding.ViewBindings;

public final class OcrBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands it back with that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final TextView detText;

  @NonNull
  public final TextView langText;

  @NonNull
  public final ImageView langImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView srcText;

  @NonNull
  public final TextView srcLangText;

  @NonNull
  public final ImageView srcLangImg;

  /**
   * Declared as a plain View and fetched without a cast, so bind only checks that something exists
   * under targetView, whatever its class.
   */
  @NonNull
  public final View targetView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final Button translateBtn;

  /**
   * Argument order must stay in step with the call at the end of bind; many arguments share a
   * type, so a swap would compile and store views in the wrong fields.
   */
  private OcrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView copy, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull CardView cv3, @NonNull TextView detText, @NonNull TextView langText,
      @NonNull ImageView langImg, @NonNull ProgressBar progress, @NonNull ImageView share,
      @NonNull ImageView speaker, @NonNull TextView srcText, @NonNull TextView srcLangText,
      @NonNull ImageView srcLangImg, @NonNull View targetView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull LinearLayout toolbar, @NonNull Button translateBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.copy = copy;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.detText = detText;
    this.langText = langText;
    this.langImg = langImg;
    this.progress = progress;
    this.share = share;
    this.speaker = speaker;
    this.srcText = srcText;
    this.srcLangText = srcLangText;
    this.srcLangImg = srcLangImg;
    this.targetView = targetView;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.translateBtn = translateBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the layout root, and a
    // non-null parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up in rootView's child subtrees; a view found under an id but of the wrong
   * class, say a TextView under copy, throws ClassCastException at its cast instead.
   */
  @NonNull
  public static OcrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order only decides which id is reported: if both cv2 and share are absent, binding stops
      // at cv2 because it is checked first.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.detText;
      TextView detText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detText == null) {
        break missingId;
      }

      id = R.id.langText;
      TextView langText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.langimg;
      ImageView langImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (langImg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.srcText;
      TextView srcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srcText == null) {
        break missingId;
      }

      id = R.id.srclangText;
      TextView srcLangText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srcLangText == null) {
        break missingId;
      }

      id = R.id.srclangimg;
      ImageView srcLangImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srcLangImg == null) {
        break missingId;
      }

      // The only lookup with no cast, so any view class is accepted here.
      id = R.id.targetView;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      Button translateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; rootView is cast to ConstraintLayout last,
      // so a different root class fails here with ClassCastException.
      return new OcrBinding((ConstraintLayout) rootView, arrow, copy, cv1, cv2, cv3, detText,
          langText, langImg, progress, share, speaker, srcText, srcLangText, srcLangImg, targetView,
          text1, text2, toolbar, translateBtn);
    }
    // id still holds the failed lookup; a missing translateBtn gives a message ending in
    // :id/translateBtn after the eighteen earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
