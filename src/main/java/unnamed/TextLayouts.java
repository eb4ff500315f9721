/*
 * Builds text-layout helpers: a BoringLayout with default spacing, and a TextLayouter that Compose
 * remembers per context and density.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Helper for [android.text.BoringLayout].
 */
public abstract class TextLayouts {

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width,
            Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1 and extra spacing of 0 keep the text's own line height. The
        // final true turns on fallback line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize,
                ellipsizedWidth, true);
    }

    /**
     * rememberTextMeasurer() as a TextLayouter (the Tally board's measurer): one per context and density, as
     * TextMeasurerFactory.remember.
     */
    public static TextLayouter remember(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object local = composer.consume(AndroidLocals.density);
        DensityInfo density = local instanceof DensityInfo ? (DensityInfo) local : Draw.densityOf(context);
        // Uses | rather than || so that both changed checks run on every composition, which keeps
        // the composer's slots in step.
        boolean changed = composer.changed(context) | composer.changed(density);
        Object remembered = composer.rememberedValue();
        // A new layouter is built when the context or density changed, or when no TextLayouter has
        // been remembered yet.
        if (changed || !(remembered instanceof TextLayouter)) {
            remembered = new TextLayouter(new FontResolver(context), density.getDensity(), density.getFontScale());
            composer.updateRememberedValue(remembered);
        }
        return (TextLayouter) remembered;
    }
}
