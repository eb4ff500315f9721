package unnamed;

import android.content.Context;

/**
 * rememberTextMeasurer(): one text measurer per context and density (the LocalDensity in scope, else the
 * context's display density), remembered in the composition.
 */
public class TextMeasurerFactory {
    public static TextMeasurer remember(Composer p0){
        Context context = (Context) p0.consume(AndroidLocals.LOCAL_CONTEXT);
        Object local = p0.consume(AndroidLocals.density);
        DensityInfo density = local instanceof DensityInfo ? (DensityInfo) local : Draw.densityOf(context);
        boolean changed = p0.changed(context) | p0.changed(density);
        Object remembered = p0.rememberedValue();
        if (changed || !(remembered instanceof TextEngine)) {
            remembered = new TextEngine(new FontResolver(context), density.getDensity(), density.getFontScale());
            p0.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }
}
