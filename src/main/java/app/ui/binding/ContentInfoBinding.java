/*
 * Holds typed references to the views inside a layout whose root is a NestedScrollView, so callers
 * reach each child through a field instead of repeated findViewById calls. The only way to get an
 * instance is the static bind method. It looks up fifty child IDs under the given root, one after
 * another, each inside the success branch of the one before. When every lookup succeeds, it casts
 * the root and passes all the views to the private constructor, which stores them in final fields.
 * If any lookup returns null, control drops out of the nesting to a single throw that names the ID
 * of the first view not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

public final class ContentInfoBinding {
    /**
     * The root given to bind, kept after its cast to NestedScrollView. It is private, so callers
     * reach only the child views through the public fields below.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Looked up first in bind. A layout lacking this view is therefore reported as addressImg,
     * whatever else is also missing.
     */
    @NonNull
    public final ImageView addressImg;

    /**
     * Any TextView subclass with this ID, such as a Button or EditText, satisfies bind, because
     * the check is only a non-null test followed by a cast.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Typed as plain View, so a view of any class with this ID passes bind. Only a null lookup can
     * make it fail.
     */
    @NonNull
    public final View addressView;

    /**
     * Must be a FrameLayout or a subclass. The generic lookup casts at the assignment in bind, so
     * another view type with this ID throws ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final FrameLayout admobNativeView;

    /**
     * The area image, text and view are searched right after admobNativeView. A layout that lacks
     * both the address views and these is reported for the address view, since that is checked
     * earlier.
     */
    @NonNull
    public final ImageView areaImg;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final View areaView;

    /**
     * Plain View, like the other fields ending in View. Its presence is required, but its concrete
     * class is not checked.
     */
    @NonNull
    public final View bg;

    /**
     * The compass trio is checked after bg. All three must be present before the currency group is
     * even searched.
     */
    @NonNull
    public final ImageView compassImg;

    @NonNull
    public final TextView compassText;

    @NonNull
    public final View compassView;

    /**
     * An ImageButton with this ID also passes, since it extends ImageView and the lookup only
     * casts.
     */
    @NonNull
    public final ImageView currencyImg;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final View currencyView;

    /**
     * A required ImageView, checked between the currency group and the earth group. A missing one
     * stops bind before any later ID is searched.
     */
    @NonNull
    public final ImageView dot;

    /**
     * The earth trio follows dot in the lookup order and must all be non-null before menuBtn is
     * looked up.
     */
    @NonNull
    public final ImageView earthImg;

    @NonNull
    public final TextView earthText;

    @NonNull
    public final View earthView;

    /**
     * Found under the resource ID menubtn. A failed lookup reports that spelling in the exception
     * message, not the field name.
     */
    @NonNull
    public final ImageView menuBtn;

    /**
     * Found under the resource ID native_ad_frame. Like admobNativeView, it must be a FrameLayout
     * or subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout nativeAdFrame;

    /**
     * The ocr image, text and view are searched right after nativeAdFrame, in the usual image,
     * text, view order.
     */
    @NonNull
    public final ImageView ocrImg;

    @NonNull
    public final TextView ocrText;

    @NonNull
    public final View ocrView;

    /**
     * Found under the resource ID populatioText. Unlike the other groups, its text view is
     * declared and looked up before its image. A layout missing both reports populatioText.
     */
    @NonNull
    public final TextView populationText;

    @NonNull
    public final ImageView populationImg;
    @NonNull
    public final View populationView;

    /**
     * The privacy trio is checked after the population group and before the rate group.
     */
    @NonNull
    public final ImageView privacyImg;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final View privacyView;

    @NonNull
    public final ImageView rateImg;

    @NonNull
    public final TextView rateText;

    /**
     * Found under the resource ID rateview, which differs in case from the field name. The
     * exception message shows that ID spelling.
     */
    @NonNull
    public final View rateView;

    /**
     * Found under the resource ID removeAdbtn. Here too the reported name follows the ID, not the
     * field.
     */
    @NonNull
    public final ImageView removeAdBtn;

    /**
     * The share image, text and view come right after removeAdBtn in bind and must all be present.
     */
    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final View shareView;

    /**
     * The speedometer trio is the last group checked before textView2 and topHeader.
     */
    @NonNull
    public final ImageView speedometerImg;

    @NonNull
    public final TextView speedometerText;

    @NonNull
    public final View speedometerView;

    /**
     * A required TextView with no group of its own. It is checked after the speedometer views.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Found under the resource ID topHeadr. A missing header is reported under that name.
     */
    @NonNull
    public final View topHeader;

    /**
     * The travel, weather and world-tour trios are the final groups bind checks. A failure here
     * means every earlier view was already found.
     */
    @NonNull
    public final ImageView travelImg;

    @NonNull
    public final TextView travelText;

    @NonNull
    public final View travelView;

    /**
     * The weather trio sits between travel and world tour in the lookup order.
     */
    @NonNull
    public final ImageView weatherImg;

    @NonNull
    public final TextView weatherText;

    @NonNull
    public final View weatherView;

    /**
     * The world-tour group closes the chain. Its image and text are found under IDs that match
     * their field names.
     */
    @NonNull
    public final ImageView worldTourImg;

    @NonNull
    public final TextView worldTourText;

    /**
     * Found under the resource ID worldTourview. This is the last lookup; only after it succeeds
     * does bind build the object.
     */
    @NonNull
    public final View worldTourView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself assigns without checking. Its parameter order must match the
     * argument order in bind's return statement. Because many adjacent parameters share a type,
     * swapping two of them would still compile and would silently store the wrong view in a field.
     */
    private ContentInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addressImg,
                               @NonNull TextView addressText, @NonNull View addressView, @NonNull FrameLayout admobNativeView,
                               @NonNull ImageView areaImg, @NonNull TextView areaText, @NonNull View areaView, @NonNull View bg,
                               @NonNull ImageView compassImg, @NonNull TextView compassText, @NonNull View compassView,
                               @NonNull ImageView currencyImg, @NonNull TextView currencyText, @NonNull View currencyView,
                               @NonNull ImageView dot, @NonNull ImageView earthImg, @NonNull TextView earthText, @NonNull View earthView,
                               @NonNull ImageView menuBtn, @NonNull FrameLayout nativeAdFrame, @NonNull ImageView ocrImg,
                               @NonNull TextView ocrText, @NonNull View ocrView,@NonNull TextView populationText,@NonNull ImageView populationImg, @NonNull View populationView,
                               @NonNull ImageView privacyImg, @NonNull TextView privacyText, @NonNull View privacyView,
                               @NonNull ImageView rateImg, @NonNull TextView rateText, @NonNull View rateView,
                               @NonNull ImageView removeAdBtn, @NonNull ImageView shareImg, @NonNull TextView shareText,
                               @NonNull View shareView, @NonNull ImageView speedometerImg, @NonNull TextView speedometerText,
                               @NonNull View speedometerView, @NonNull TextView textView2, @NonNull View topHeader,
                               @NonNull ImageView travelImg, @NonNull TextView travelText, @NonNull View travelView,
                               @NonNull ImageView weatherImg, @NonNull TextView weatherText, @NonNull View weatherView,
                               @NonNull ImageView worldTourImg, @NonNull TextView worldTourText, @NonNull View worldTourView) {
        // Stored as the NestedScrollView that bind cast it to, so the cast is not repeated here.
        this.rootView = rootView;
        this.addressImg = addressImg;
        this.addressText = addressText;
        this.addressView = addressView;
        this.admobNativeView = admobNativeView;
        this.areaImg = areaImg;
        this.areaText = areaText;
        this.areaView = areaView;
        this.bg = bg;
        this.compassImg = compassImg;
        this.compassText = compassText;
        this.compassView = compassView;
        this.currencyImg = currencyImg;
        this.currencyText = currencyText;
        this.currencyView = currencyView;
        this.dot = dot;
        this.earthImg = earthImg;
        this.earthText = earthText;
        this.earthView = earthView;
        this.menuBtn = menuBtn;
        this.nativeAdFrame = nativeAdFrame;
        this.ocrImg = ocrImg;
        this.ocrText = ocrText;
        this.ocrView = ocrView;
        // populationText is assigned before populationImg, matching its earlier place in the
        // parameter list and in bind.
        this.populationText = populationText;
        this.populationImg = populationImg;
        this.populationView = populationView;
        this.privacyImg = privacyImg;
        this.privacyText = privacyText;
        this.privacyView = privacyView;
        this.rateImg = rateImg;
        this.rateText = rateText;
        this.rateView = rateView;
        this.removeAdBtn = removeAdBtn;
        this.shareImg = shareImg;
        this.shareText = shareText;
        this.shareView = shareView;
        this.speedometerImg = speedometerImg;
        this.speedometerText = speedometerText;
        this.speedometerView = speedometerView;
        this.textView2 = textView2;
        this.topHeader = topHeader;
        this.travelImg = travelImg;
        this.travelText = travelText;
        this.travelView = travelView;
        this.weatherImg = weatherImg;
        this.weatherText = weatherText;
        this.weatherView = weatherView;
        this.worldTourImg = worldTourImg;
        this.worldTourText = worldTourText;
        this.worldTourView = worldTourView;
    }

    /**
     * Finds each required descendant of rootView with ViewBindings.findChildViewById, which
     * searches the children of a ViewGroup root and does not match the root itself. Every lookup
     * is nested inside the non-null check of the one before, so the lookup order is the order in
     * which missing views are detected. It never returns null: it either returns a fully populated
     * binding or throws NullPointerException.
     */
    public static ContentInfoBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.addressImg;
        // id is reassigned before every lookup, so when a check fails it still holds the ID just
        // searched. For example, if addressImg is found but addressText is null, id is
        // R.id.addressText when the throw runs.
        ImageView addressImg = ViewBindings.findChildViewById(rootView,R.id.addressImg);
        if (addressImg != null) {
            id = R.id.addressText;
            // The generic return type is inferred from the variable, so the cast to TextView
            // happens on this assignment. A view of another class with this ID throws
            // ClassCastException here.
            TextView addressText = ViewBindings.findChildViewById(rootView, R.id.addressText);
            if (addressText != null) {
                id = R.id.addressView;
                View addressView = ViewBindings.findChildViewById(rootView, R.id.addressView);
                if (addressView != null) {
                    id = R.id.admobNativeView;
                    // A view with this ID that is not a FrameLayout fails at this assignment with
                    // ClassCastException. It never reaches the throw at the end.
                    FrameLayout admobNativeView = ViewBindings.findChildViewById(rootView, R.id.admobNativeView);
                    if (admobNativeView != null) {
                        id = R.id.areaImg;
                        ImageView areaImg = ViewBindings.findChildViewById(rootView, R.id.areaImg);
                        if (areaImg != null) {
                            id = R.id.areaText;
                            TextView areaText = ViewBindings.findChildViewById(rootView, R.id.areaText);
                            if (areaText != null) {
                                id = R.id.areaView;
                                View areaView = ViewBindings.findChildViewById(rootView,R.id.areaView);
                                if (areaView != null) {
                                    id = R.id.bg;
                                    // Declared as View, so this lookup can fail only by returning
                                    // null, never by a class mismatch.
                                    View bg = ViewBindings.findChildViewById(rootView,R.id.bg);
                                    if (bg != null) {
                                        id = R.id.compassImg;
                                        ImageView compassImg = ViewBindings.findChildViewById(rootView, R.id.compassImg);
                                        if (compassImg != null) {
                                            id = R.id.compassText;
                                            TextView compassText = ViewBindings.findChildViewById(rootView,R.id.compassText);
                                            if (compassText != null) {
                                                id = R.id.compassView;
                                                View compassView = ViewBindings.findChildViewById(rootView,R.id.compassView);
                                                if (compassView != null) {
                                                    id = R.id.currencyImg;
                                                    ImageView currencyImg = ViewBindings.findChildViewById(rootView, R.id.currencyImg);
                                                    if (currencyImg != null) {
                                                        id = R.id.currencyText;
                                                        TextView currencyText = ViewBindings.findChildViewById(rootView, R.id.currencyText);
                                                        if (currencyText != null) {
                                                            id = R.id.currencyView;
                                                            View currencyView = ViewBindings.findChildViewById(rootView, R.id.currencyView);
                                                            if (currencyView != null) {
                                                                id = R.id.dot;
                                                                // dot is the single view between the currency and
                                                                // earth groups. Its failure leaves id at R.id.dot.
                                                                ImageView dot = ViewBindings.findChildViewById(rootView, R.id.dot);
                                                                if (dot != null) {
                                                                    id = R.id.earthImg;
                                                                    ImageView earthImg = ViewBindings.findChildViewById(rootView, R.id.earthImg);
                                                                    if (earthImg != null) {
                                                                        id = R.id.earthText;
                                                                        TextView earthText = ViewBindings.findChildViewById(rootView, R.id.earthText);
                                                                        if (earthText != null) {
                                                                            id = R.id.earthView;
                                                                            View earthView = ViewBindings.findChildViewById(rootView, R.id.earthView);
                                                                            if (earthView != null) {
                                                                                // The lookup and the reported id both use
                                                                                // R.id.menubtn, so the message names menubtn, not
                                                                                // menuBtn.
                                                                                id = R.id.menubtn;
                                                                                ImageView menuBtn = ViewBindings.findChildViewById(rootView, R.id.menubtn);
                                                                                if (menuBtn != null) {
                                                                                    id = R.id.native_ad_frame;
                                                                                    // Looked up under native_ad_frame. A FrameLayout
                                                                                    // subclass passes, and any other class fails with
                                                                                    // ClassCastException on this line.
                                                                                    FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, R.id.native_ad_frame);
                                                                                    if (nativeAdFrame != null) {
                                                                                        id = R.id.ocrImg;
                                                                                        ImageView ocrImg = ViewBindings.findChildViewById(rootView, R.id.ocrImg);
                                                                                        if (ocrImg != null) {
                                                                                            id = R.id.ocrText;
                                                                                            TextView ocrText = ViewBindings.findChildViewById(rootView, R.id.ocrText);
                                                                                            if (ocrText != null) {
                                                                                                id = R.id.ocrView;
                                                                                                View ocrView = ViewBindings.findChildViewById(rootView, R.id.ocrView);
                                                                                                if (ocrView != null) {
                                                                                                    // Here the text view is searched before the image,
                                                                                                    // the reverse of the other groups. If only the
                                                                                                    // population image is missing, id becomes
                                                                                                    // R.id.populationImg on the next step and is
                                                                                                    // reported then.
                                                                                                    id = R.id.populatioText;
                                                                                                    TextView populationText = ViewBindings.findChildViewById(rootView, R.id.populatioText);
                                                                                                    if (populationText != null) {
                                                                                                        id = R.id.populationImg;
                                                                                                        // Reached only when populatioText was found, so a
                                                                                                        // missing image is reported as populationImg.
                                                                                                        ImageView populationImg = ViewBindings.findChildViewById(rootView, R.id.populationImg);
                                                                                                        if (populationImg != null) {
                                                                                                            id = R.id.populationView;
                                                                                                            View populationView = ViewBindings.findChildViewById(rootView, R.id.populationView);
                                                                                                            if (populationView != null) {
                                                                                                                id = R.id.privacyImg;
                                                                                                                ImageView privacyImg = ViewBindings.findChildViewById(rootView, R.id.privacyImg);
                                                                                                                if (privacyImg != null) {
                                                                                                                    id = R.id.privacyText;
                                                                                                                    TextView privacyText = ViewBindings.findChildViewById(rootView, R.id.privacyText);
                                                                                                                    if (privacyText != null) {
                                                                                                                        id = R.id.privacyView;
                                                                                                                        View privacyView = ViewBindings.findChildViewById(rootView, R.id.privacyView);
                                                                                                                        if (privacyView != null) {
                                                                                                                            id = R.id.rateImg;
                                                                                                                            ImageView rateImg = ViewBindings.findChildViewById(rootView, R.id.rateImg);
                                                                                                                            if (rateImg != null) {
                                                                                                                                id = R.id.rateText;
                                                                                                                                TextView rateText = ViewBindings.findChildViewById(rootView, R.id.rateText);
                                                                                                                                if (rateText != null) {
                                                                                                                                    id = R.id.rateview;
                                                                                                                                    // Uses R.id.rateview for both the lookup and id, so
                                                                                                                                    // the two always agree in the message.
                                                                                                                                    View rateView = ViewBindings.findChildViewById(rootView, R.id.rateview);
                                                                                                                                    if (rateView != null) {
                                                                                                                                        id = R.id.removeAdbtn;
                                                                                                                                        // removeAdbtn is checked between the rate and share
                                                                                                                                        // groups. An ImageButton with this ID passes the
                                                                                                                                        // cast.
                                                                                                                                        ImageView removeAdBtn = ViewBindings.findChildViewById(rootView, R.id.removeAdbtn);
                                                                                                                                        if (removeAdBtn != null) {
                                                                                                                                            id = R.id.shareImg;
                                                                                                                                            ImageView shareImg = ViewBindings.findChildViewById(rootView, R.id.shareImg);
                                                                                                                                            if (shareImg != null) {
                                                                                                                                                id = R.id.shareText;
                                                                                                                                                TextView shareText = ViewBindings.findChildViewById(rootView, R.id.shareText);
                                                                                                                                                if (shareText != null) {
                                                                                                                                                    id = R.id.shareView;
                                                                                                                                                    View shareView = ViewBindings.findChildViewById(rootView, R.id.shareView);
                                                                                                                                                    if (shareView != null) {
                                                                                                                                                        id = R.id.speedometerImg;
                                                                                                                                                        ImageView speedometerImg = ViewBindings.findChildViewById(rootView, R.id.speedometerImg);
                                                                                                                                                        if (speedometerImg != null) {
                                                                                                                                                            id = R.id.speedometerText;
                                                                                                                                                            TextView speedometerText = ViewBindings.findChildViewById(rootView, R.id.speedometerText);
                                                                                                                                                            if (speedometerText != null) {
                                                                                                                                                                id = R.id.speedometerView;
                                                                                                                                                                View speedometerView = ViewBindings.findChildViewById(rootView, R.id.speedometerView);
                                                                                                                                                                if (speedometerView != null) {
                                                                                                                                                                    id = R.id.textView2;
                                                                                                                                                                    // textView2 must be a TextView or subclass. Its
                                                                                                                                                                    // lookup follows the whole speedometer group.
                                                                                                                                                                    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                                                                                                                    if (textView2 != null) {
                                                                                                                                                                        id = R.id.topHeadr;
                                                                                                                                                                        // Looked up under R.id.topHeadr and stored as
                                                                                                                                                                        // topHeader. A missing header leaves id at
                                                                                                                                                                        // R.id.topHeadr.
                                                                                                                                                                        View topHeader = ViewBindings.findChildViewById(rootView, R.id.topHeadr);
                                                                                                                                                                        if (topHeader != null) {
                                                                                                                                                                            id = R.id.travelImg;
                                                                                                                                                                            ImageView travelImg = ViewBindings.findChildViewById(rootView, R.id.travelImg);
                                                                                                                                                                            if (travelImg != null) {
                                                                                                                                                                                id = R.id.travelText;
                                                                                                                                                                                TextView travelText = ViewBindings.findChildViewById(rootView, R.id.travelText);
                                                                                                                                                                                if (travelText != null) {
                                                                                                                                                                                    id = R.id.travelView;
                                                                                                                                                                                    View travelView = ViewBindings.findChildViewById(rootView, R.id.travelView);
                                                                                                                                                                                    if (travelView != null) {
                                                                                                                                                                                        id = R.id.weatherImg;
                                                                                                                                                                                        ImageView weatherImg = ViewBindings.findChildViewById(rootView, R.id.weatherImg);
                                                                                                                                                                                        if (weatherImg != null) {
                                                                                                                                                                                            id = R.id.weatherText;
                                                                                                                                                                                            TextView weatherText = ViewBindings.findChildViewById(rootView, R.id.weatherText);
                                                                                                                                                                                            if (weatherText != null) {
                                                                                                                                                                                                id = R.id.weatherView;
                                                                                                                                                                                                View weatherView = ViewBindings.findChildViewById(rootView, R.id.weatherView);
                                                                                                                                                                                                if (weatherView != null) {
                                                                                                                                                                                                    id = R.id.worldTourImg;
                                                                                                                                                                                                    // The world-tour image is checked only after every
                                                                                                                                                                                                    // travel and weather view is found.
                                                                                                                                                                                                    ImageView worldTourImg = ViewBindings.findChildViewById(rootView, R.id.worldTourImg);
                                                                                                                                                                                                    if (worldTourImg != null) {
                                                                                                                                                                                                        id = R.id.worldTourText;
                                                                                                                                                                                                        TextView worldTourText = ViewBindings.findChildViewById(rootView, R.id.worldTourText);
                                                                                                                                                                                                        if (worldTourText != null) {
                                                                                                                                                                                                            id = R.id.worldTourview;
                                                                                                                                                                                                            // Last lookup in the chain, using
                                                                                                                                                                                                            // R.id.worldTourview. Success here is the only path
                                                                                                                                                                                                            // to the return below.
                                                                                                                                                                                                            View worldTourView = ViewBindings.findChildViewById(rootView, R.id.worldTourview);
                                                                                                                                                                                                            if (worldTourView != null) {
                                                                                                                                                                                                                // The cast to NestedScrollView happens only here,
                                                                                                                                                                                                                // after all lookups pass. A root of another type
                                                                                                                                                                                                                // still goes through every lookup and then fails
                                                                                                                                                                                                                // with ClassCastException rather than the
                                                                                                                                                                                                                // missing-view exception. The arguments follow the
                                                                                                                                                                                                                // constructor's parameter order exactly, including
                                                                                                                                                                                                                // populationText before populationImg.
                                                                                                                                                                                                                return new ContentInfoBinding((NestedScrollView) rootView, addressImg, addressText, addressView, admobNativeView, areaImg, areaText, areaView, bg, compassImg, compassText, compassView, currencyImg, currencyText, currencyView, dot, earthImg, earthText, earthView, menuBtn, nativeAdFrame, ocrImg, ocrText, ocrView, populationText, populationImg, populationView, privacyImg, privacyText, privacyView, rateImg, rateText, rateView, removeAdBtn, shareImg, shareText, shareView, speedometerImg, speedometerText, speedometerView, textView2, topHeader, travelImg, travelText, travelView, weatherImg, weatherText, weatherView, worldTourImg, worldTourText, worldTourView);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path returns at the
        // innermost level. getResourceName turns the numeric id into its package:type/entry name
        // for the message. If the root's Resources cannot resolve the id, it throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
