package unnamed;

import android.content.Context;

/** rememberTextMeasurer() under a short name: the text measurer the game previews lay their numbers out with. */
public class xz2 {
    /** One measurer per context and density (as TextMeasurerFactory.remember), remembered in the composition. */
    public static r43 f(mo0 p0) {
        Context context = (Context) p0.consume(AndroidLocals.LOCAL_CONTEXT);
        Object local = p0.consume(AndroidLocals.density);
        DensityInfo density = local instanceof DensityInfo ? (DensityInfo) local : Draw.densityOf(context);
        boolean changed = p0.changed(context) | p0.changed(density);
        Object remembered = p0.rememberedValue();
        if (changed || !(remembered instanceof r43)) {
            remembered = new r43(new FontResolver(context), density.getDensity(), density.getFontScale());
            p0.updateRememberedValue(remembered);
        }
        return (r43) remembered;
    }
}
