/*
 * Resolves theme attributes to colors or color state lists through ThemeAttributes, and combines
 * colors by alpha. Each resolver prefers the TypedValue's resourceId, loading it through
 * ContextCompat. When resourceId is 0, it uses data as a literal ARGB color instead. The OrDefault
 * variants return the fallback only when the attribute does not resolve at all.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import attributes.ThemeAttributes;

public class ThemeColors {

  // Scales the color's own alpha by alpha / 255.
  public static int withAlpha(int color, int alpha) {
    // Example: a color with alpha 200 and an alpha argument of 128 gives 128*200/255 = 25600/255,
    // truncated to 100.
    return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
  }

  
  public static int resolveColorOrDefault(Context context, int attr, int fallback) {
    TypedValue value = ThemeAttributes.getTypedValue(context, attr);
    // The fallback applies only when the attribute is absent; an attribute that resolves is used
    // even if its color is 0.
    return value != null ? resolveTypedColor(context, value) : fallback;
  }

  
  public static int resolveColorNamed(Context context, int primary, String alternative) {
    TypedValue value = ThemeAttributes.getTypedValueNamed(context, primary, alternative);
    // Unlike resolveColorOrDefault, there is no null check on value before it is resolved.
    return resolveTypedColor(context, value);
  }

  
  public static int resolveViewColor(View view, int attr) {
    TypedValue value = ThemeAttributes.getTypedValueForView(view, attr);
    return resolveTypedColor(view.getContext(), value);
  }

  
  public static int resolveViewColorOrDefault(View view, int attr, int fallback) {
    // Resolves against the view's context, unlike resolveViewColor, which goes through
    // getTypedValueForView.
    return resolveColorOrDefault(view.getContext(), attr, fallback);
  }

  
  public static ColorStateList resolveColorStateListOr(Context context, int attr, ColorStateList fallback) {
    TypedValue value = ThemeAttributes.getTypedValue(context, attr);
    ColorStateList result = (value != null) ? resolveTypedColorStateList(context, value) : null;
    // Falls back both when the attribute is missing and when the state list resolved to null.
    return result != null ? result : fallback;
  }

  
  public static ColorStateList resolveColorStateList(Context context, int attr) {
    TypedValue value = ThemeAttributes.getTypedValue(context, attr);
    if (value == null) return null;

    if (value.resourceId != 0) {
      return ContextCompat.getColorStateList(context, value.resourceId);
    }

    // A literal data of 0 yields null here, whereas resolveTypedColorStateList would return a list
    // holding that value.
    if (value.data != 0) {
      return ColorStateList.valueOf(value.data);
    }

    return null;
  }

  
  public static boolean isLightColor(int color) {
    // Fully transparent black counts as not light; otherwise, luminance above 0.5 is light, as for
    // white at 1.0 and unlike black at 0.0.
    return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
  }

  
  public static int compositeOver(int base, int overlay) {
    // compositeColors takes the foreground first, so the argument order is swapped relative to
    // this method's parameters.
    return ColorUtils.compositeColors(overlay, base);
  }

  
  public static int blendWithAlpha(int baseColor, int overlayColor, float alpha) {
    // Example: an overlay with alpha 255 and an alpha of 0.4 gives round(102.0) = 102, and that
    // color is then composited over the base.
    int scaledAlpha = Math.round(Color.alpha(overlayColor) * alpha);
    int transparent = ColorUtils.setAlphaComponent(overlayColor, scaledAlpha);
    return compositeOver(baseColor, transparent);
  }

  
  public static int blendViewColors(View view, int baseId, int overlayId, float alpha) {
    // Both colors come from the view's theme; each attribute must resolve, since resolveViewColor
    // has no fallback.
    int base = resolveViewColor(view, baseId);
    int overlay = resolveViewColor(view, overlayId);
    return blendWithAlpha(base, overlay, alpha);
  }

  
  private static int resolveTypedColor(Context context, TypedValue value) {
    // A resourceId of 0 means the attribute holds an inline color, so data is returned as is.
    return value.resourceId != 0
        ? ContextCompat.getColor(context, value.resourceId)
        : value.data;
  }

  
  private static ColorStateList resolveTypedColorStateList(Context context, TypedValue value) {
    // Same rule as resolveTypedColor, with an inline color wrapped as a single-color state list.
    return value.resourceId != 0
        ? ContextCompat.getColorStateList(context, value.resourceId)
        : ColorStateList.valueOf(value.data);
  }
}
