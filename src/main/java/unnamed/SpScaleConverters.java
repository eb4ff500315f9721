package unnamed;

import java.util.HashMap;

/** Font scale converters, one per scale, made on first use. */
public class SpScaleConverters {
    /** The font sizes (sp) the converters are usually asked about. */
    public static final float[] commonSizes = {8.0f, 10.0f, 12.0f, 14.0f, 18.0f, 20.0f, 24.0f, 30.0f, 100.0f};
    private static final HashMap<Float, SpScaleConverter> converters = new HashMap<>();

    public static synchronized SpScaleConverter forScale(float scale) {
        SpScaleConverter c = converters.get(scale);
        if (c == null) {
            c = new SpScaleConverter(scale);
            converters.put(scale, c);
        }
        return c;
    }
}
