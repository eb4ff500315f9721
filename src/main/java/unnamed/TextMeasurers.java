/*
 * Returns one TextLayoutFactory per composition slot, built anew when the context, density or
 * layout direction changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** rememberTextMeasurer(): one TextLayoutFactory per context, density and layout direction. */
public class TextMeasurers {
    public static TextLayoutFactory remember(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object local = composer.consume(AndroidLocals.density);
        // Without a provided DensityInfo, the context's display density is used.
        DensityInfo density = local instanceof DensityInfo ? (DensityInfo) local : Draw.densityOf(context);
        Configuration config = context.getResources().getConfiguration();
        LayoutDirection direction = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        // The non-short-circuit | makes all three changed calls run every time, so the composer
        // compares each value in the same order.
        boolean changed = composer.changed(context) | composer.changed(density) | composer.changed(direction);
        Object remembered = composer.rememberedValue();
        // Also builds one when the slot holds anything else, as on the first composition.
        if (changed || !(remembered instanceof TextLayoutFactory)) {
            remembered = new TextLayoutFactory(new FontResolver(context), density, direction);
            composer.updateRememberedValue(remembered);
        }
        return (TextLayoutFactory) remembered;
    }
}
