/*
 * Checks ThemeColors' attribute lookups against what the Material Light theme itself resolves, and
 * its colour arithmetic on fixed inputs.
 */
package app.ui.theme

import android.R.attr
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeColorsTest {
    @Test fun resolvesAndBlendsThemeColours() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light)
        // Reads an attribute straight from the theme as the reference value; the default 1 appears
        // only if the attribute resolves to no colour.
        val themed = { a: Int -> ctx.obtainStyledAttributes(intArrayOf(a)).getColor(0, 1) }
        val primary = themed(attr.colorPrimary)
        val view = View(ctx)
        // An attribute this theme leaves without a colour, used to reach the throwing and default
        // branches.
        val unset = attr.layout_width
        assertEquals(primary, ThemeColors.resolveColorOrDefault(ctx, attr.colorPrimary, 1))
        assertEquals(primary, ThemeColors.resolveColorNamed(ctx, attr.colorPrimary, "Card"))
        assertThrows(IllegalArgumentException::class.java) { ThemeColors.resolveColorNamed(ctx, unset, "Card") }
        assertEquals(primary, ThemeColors.resolveViewColor(view, attr.colorPrimary))
        assertEquals(2, ThemeColors.resolveViewColorOrDefault(view, unset, 2))
        assertEquals(themed(attr.textColorPrimary), ThemeColors.resolveColorStateList(ctx, attr.textColorPrimary)!!.defaultColor)
        assertEquals(primary, ThemeColors.resolveColorStateListOr(ctx, attr.colorPrimary, null)!!.defaultColor)

        // An input alpha of 0x80 with argument 128 gives 0x40, so the argument scales the colour's
        // own alpha instead of replacing it.
        assertEquals(0x40ff0000, ThemeColors.withAlpha(0x80ff0000.toInt(), 128))
        assertTrue(ThemeColors.isLightColor(Color.WHITE) && !ThemeColors.isLightColor(Color.BLACK))
        assertEquals(Color.RED, ThemeColors.compositeOver(Color.WHITE, Color.RED))
        // Each channel is mixed half and half: green and blue go from 255 and 0 to 127.5, which
        // ends as 127.
        assertEquals(Color.rgb(255, 127, 127), ThemeColors.blendWithAlpha(Color.WHITE, Color.RED, 0.5f))
        assertEquals(primary, ThemeColors.blendViewColors(view, attr.colorPrimary, attr.colorPrimary, 0.3f))
    }
}
