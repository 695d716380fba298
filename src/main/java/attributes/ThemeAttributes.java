package attributes;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Looks up attribute values in a context's theme.
 */
public class ThemeAttributes {

  /** The theme's value for attr, or null when the theme does not set it. */
  public static TypedValue getTypedValue(Context context, int attr) {
    TypedValue value = new TypedValue();
    return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
  }

  /** The theme's value for attr; an unset attribute is an error naming the component that needs it. */
  public static TypedValue getTypedValueNamed(Context context, int attr, String component) {
    TypedValue value = getTypedValue(context, attr);
    if (value == null) {
      throw new IllegalArgumentException(component + " requires the theme attribute "
          + context.getResources().getResourceName(attr) + " to be set.");
    }
    return value;
  }

  public static TypedValue getTypedValueForView(View view, int attr) {
    return getTypedValueNamed(view.getContext(), attr, view.getClass().getCanonicalName());
  }
}
