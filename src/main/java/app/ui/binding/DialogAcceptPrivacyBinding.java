/*
 * Holds typed references to the four views of the dialog_accept_privacy layout. Its root is a
 * CardView. Instances come from inflate or bind, and every inflate path runs bind, which fails
 * with the name of the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAcceptPrivacyBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView mainText;

  /**
   * Private constructor; bind calls it only after all four lookups have succeeded.
   */
  private DialogAcceptPrivacyBinding(@NonNull CardView rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnCancel, @NonNull ImageView mainIcon, @NonNull TextView mainText) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.mainIcon = mainIcon;
    this.mainText = mainText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view keeps the returned view the CardView root;
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_accept_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptPrivacyBinding bind(@NonNull View rootView) {
    
    // Tracks the id being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      // btn_agree and btn_cancel are bound as TextView, so click handling is set on text views,
      // not on buttons.
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a CardView.
      return new DialogAcceptPrivacyBinding((CardView) rootView, btnAgree, btnCancel, mainIcon,
          mainText);
    }
    // Reached only when a lookup broke out of the labelled block; for example, a missing main_icon
    // is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
