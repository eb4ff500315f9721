/*
 * Turns a base colour into a tone that reads against the current board theme, in light or dark
 * mode. tone(long) reads darkMode on every call and then takes one of two paths. For the classic
 * theme it blends the colour toward white or black until it reaches contrast 3 against the theme's
 * foreground and background. Otherwise it takes the fixed light/dark pair from palettes or, for
 * other colours, searches HSL lightness for the same contrast and then shifts it by luminance.
 * Each path memoises its results per colour and mode in its own cache, and no key includes the
 * theme.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ColorTones {
    /**
     * Starts false and is read at the start of each tone(long) call. When true, the classic path
     * blends toward white and the palette path takes a pair's second colour.
     */
    public static final BooleanState darkMode = StateFactory.createState(Boolean.FALSE);
    /**
     * Filled lazily by the non-classic path of tone(long), keyed by the colour with the mode bit
     * ORed in; nothing in this class removes entries.
     */
    public static final HashMap lightCache = new HashMap<>();
    /**
     * Filled lazily by the classic-theme path of tone(long), keyed the same way; each path reads
     * and writes only its own cache.
     */
    public static final HashMap darkCache = new HashMap<>();
    /**
     * Base colour to a pair whose first value serves light mode and second dark mode. It is
     * consulted only on the non-classic path, and looked up with the plain colour, without the
     * mode bit.
     */
    public static final Map palettes;

    static {
        // each entry maps a base color to its (light, dark) pair
        ValuePair[] entries = new ValuePair[36];
        entries[0] = new ValuePair(4285496823L, new ValuePair(4282208767L, 4282410461L));
        entries[1] = new ValuePair(4287915679L, new ValuePair(4288486387L, 4290380006L));
        entries[2] = new ValuePair(4287396320L, new ValuePair(4286210039L, 4286942161L));
        entries[3] = new ValuePair(4280057515L, new ValuePair(4278743200L, 4285704394L));
        entries[4] = new ValuePair(4287463741L, new ValuePair(4290276613L, 4290873948L));
        entries[5] = new ValuePair(4290530460L, new ValuePair(4289610369L, 4291656356L));
        entries[6] = new ValuePair(4288249528L, new ValuePair(4288573435L, 4290613731L));
        entries[7] = new ValuePair(4289881498L, new ValuePair(4292550561L, 4290795915L));
        entries[8] = new ValuePair(4291445635L, new ValuePair(4291325849L, 4292498112L));
        entries[9] = new ValuePair(4286222418L, new ValuePair(4286551300L, 4284456968L));
        entries[10] = new ValuePair(4289690956L, new ValuePair(4290935813L, 4289370177L));
        entries[11] = new ValuePair(4280782478L, new ValuePair(4278877051L, 4280334006L));
        entries[12] = new ValuePair(4288829633L, new ValuePair(4290904278L, 4292119756L));
        entries[13] = new ValuePair(4280186584L, new ValuePair(4284774596L, 4282490282L));
        entries[14] = new ValuePair(4290673692L, new ValuePair(4289623106L, 4287196212L));
        entries[15] = new ValuePair(4290669323L, new ValuePair(4289099824L, 4286475783L));
        entries[16] = new ValuePair(4284248766L, new ValuePair(4282683841L, 4280265215L));
        entries[17] = new ValuePair(4283600329L, new ValuePair(4280715757L, 4284780535L));
        entries[18] = new ValuePair(4290016921L, new ValuePair(4294053262L, 4294926777L));
        entries[19] = new ValuePair(4289231274L, new ValuePair(4290795958L, 4289745403L));
        entries[20] = new ValuePair(4280848812L, new ValuePair(4278814890L, 4278751625L));
        entries[21] = new ValuePair(4288832642L, new ValuePair(4291498103L, 4292352129L));
        entries[22] = new ValuePair(4287269940L, new ValuePair(4287528715L, 4286021906L));
        entries[23] = new ValuePair(4290341835L, new ValuePair(4290061994L, 4294921469L));
        entries[24] = new ValuePair(4287585750L, new ValuePair(4290211034L, 4286792447L));
        entries[25] = new ValuePair(4292107409L, new ValuePair(4292957862L, 4294905754L));
        entries[26] = new ValuePair(4285758265L, new ValuePair(4285434164L, 4288065324L));
        entries[27] = new ValuePair(4279212937L, new ValuePair(4279082121L, 4280908405L));
        entries[28] = new ValuePair(4288049192L, new ValuePair(4289365313L, 4289365313L));
        entries[29] = new ValuePair(4286868653L, new ValuePair(4287975869L, 4287854039L));
        entries[30] = new ValuePair(4278814583L, new ValuePair(4279858793L, 4280123557L));
        entries[31] = new ValuePair(4288050506L, new ValuePair(4288965667L, 4289098559L));
        entries[32] = new ValuePair(4289027081L, new ValuePair(4288318509L, 4291919104L));
        entries[33] = new ValuePair(4291846842L, new ValuePair(4293799880L, 4289679805L));
        entries[34] = new ValuePair(4288632462L, new ValuePair(4291055490L, 4290914718L));
        entries[35] = new ValuePair(4286279485L, new ValuePair(4289617924L, 4291337563L));
        // tones is built after palettes because it copies palettes' key set.
        palettes = MapUtils.mapOf(entries);
        tones = new java.util.ArrayList(palettes.keySet());
    }

    /** The base colours this file serves tones for (the keys of palettes). */
    public static final List tones;

    /**
     * color moved towards black or white until it reads at minContrast on background (ColorContrast.contrastColor;
     * the home screen's walkthrough text on its overlay).
     */
    public static final long tone(float minContrast, long color, long background) {
        return ColorContrast.contrastColor(minContrast, color, background);
    }

    /**
     * HSL hue in degrees, in the range 0 to under 360. The local named min is really the chroma,
     * max minus the smallest channel, and the sector depends on which channel is largest.
     */
    public static final float hue(long j) {
        float max = Math.max(Color2.red(j), Math.max(Color2.green(j), Color2.blue(j)));
        float min = max - Math.min(Color2.red(j), Math.min(Color2.green(j), Color2.blue(j)));
        // Grey input (all channels equal) has no hue, and returning 0 also avoids dividing by zero
        // below.
        if (min == 0.0f) {
            return 0.0f;
        }
        float sector = max == Color2.red(j) ? (Color2.green(j) - Color2.blue(j)) / min : max == Color2.green(j) ? ((Color2.blue(j) - Color2.red(j)) / min) + 2.0f : ((Color2.red(j) - Color2.green(j)) / min) + 4.0f;
        // Adding 360 before the modulo keeps negative sectors positive, e.g. red with blue above
        // green gives sector -0.5, so -30 + 360 = 330; pure green gives sector 2, so 480 % 360 =
        // 120.
        float f = (sector * 60.0f) + 360.0f;
        float f2 = 360.0f;
        return (f % f2) % f2;
    }

    /** tone under the name some boards call it by (they pass the same ARGB palette colours). */
    public static final long fromArgb(long color) {
        return tone(color);
    }

    /** tone under the training screens' name (a game's accent colour). */
    public static final long toColor(long color) {
        return tone(color);
    }

    public static final long tone(long color) {
        long linearColor;
        // The mode is read once, so a change during the call cannot mix keys and colours.
        boolean booleanValue = ((Boolean) darkMode.getValue()).booleanValue();
        if (ThemeSelector.isClassicTheme()) {
            long j = color;
            if (booleanValue) {
                // ORing this constant into the key keeps the dark and light results for a colour
                // lacking that bit apart in the same cache.
                j |= 1099511627776L;
            }
            Long m = Long.valueOf(j);
            HashMap hashMap = darkCache;
            Object obj = hashMap.get(m);
            if (obj == null) {
                BoardTheme selectColors = ThemeSelector.selectColors(booleanValue, true);
                // Dark mode moves the colour toward white, light mode toward black.
                long target = booleanValue ? Color2.WHITE : Color2.BLACK;
                int i = 0;
                // Tries 51 blend fractions, i/50 from 0 to 1, e.g. i = 10 blends 20% of the way.
                // The first blend with contrast of at least 3 against both theme colours wins; if
                // none does, target stays pure white or black.
                while (true) {
                    if (i >= 51) {
                        break;
                    }
                    long toLinearColor = ColorMath.toLinearColor(color);
                    // target changes only on the break, so every step blends from the same
                    // original colour to the same end point.
                    long lerpColor = ColorMath.lerpColor(i / 50.0f, toLinearColor, target);
                    List entries = ListKt.entries;
                    if (ListKt.contrast(lerpColor, selectColors.foreground) >= 3.0f && ListKt.contrast(lerpColor, selectColors.background) >= 3.0f) {
                        target = lerpColor;
                        break;
                    }
                    i++;
                }
                obj = new Color2(target);
                hashMap.put(m, obj);
            }
            return ((Color2) obj).value;
        }
        long j2 = color;
        if (booleanValue) {
            j2 |= 1099511627776L;
        }
        Long m3 = Long.valueOf(j2);
        HashMap hashMap2 = lightCache;
        Object obj2 = hashMap2.get(m3);
        if (obj2 == null) {
            // Colours listed in palettes skip the search and use their fixed pair.
            ValuePair pair = (ValuePair) palettes.get(Long.valueOf(color));
            if (pair != null) {
                long firstColor = ((Number) pair.first).longValue();
                long secondColor = ((Number) pair.second).longValue();
                linearColor = ColorMath.toLinearColor(booleanValue ? secondColor : firstColor);
            } else {
                long linearColor2 = ColorMath.toLinearColor(color);
                float max = Math.max(Color2.red(linearColor2), Math.max(Color2.green(linearColor2), Color2.blue(linearColor2)));
                float min = Math.min(Color2.red(linearColor2), Math.min(Color2.green(linearColor2), Color2.blue(linearColor2)));
                float f = max + min;
                // HSL saturation: (f/2)*2-1 is twice the lightness minus one, and equal max and
                // min (grey) gives 0.
                float f2 = max == min ? 0.0f : (max - min) / (1.0f - Math.abs((f / 2.0f) * 2.0f - 1.0f));
                // Maps saturation into 0.6..1: s = 0.55 gives 0.85, s = 1 gives 1.075 clamped to
                // 1.0, and s = 0 gives 0.575 raised to 0.6.
                float coerceIn = Ranges.coerceIn((0.5f * (f2 - 0.55f)) + 0.85f, 0.6f, 1.0f);
                float hue = hue(linearColor2);
                BoardTheme boardInfo;
                IntSteps lightnessSteps;
                // Dark mode searches lightness from 48 toward 95 (upward), light mode from 56
                // toward 5 (downward), both in whole percent.
                if (booleanValue) {
                    boardInfo = ThemeColors.darkTheme;
                    lightnessSteps = new IntSpan(48, 95, 1);
                } else {
                    boardInfo = ThemeColors.lightTheme;
                    lightnessSteps = Ranges.downTo(56, 5);
                }
                // first lightness that keeps enough contrast against both theme colors
                Iterator iterator = lightnessSteps.iterator();
                float lightness;
                long hslToColor;
                do {
                    // When every step fails the contrast test, noSuchElement is called and 0 is
                    // returned.
                    if (!((IntStepIterator) iterator).hasMore) {
                        Failures.noSuchElement("Collection contains no element matching the predicate.");
                        return 0L;
                    }
                    int step = ((IntStepIterator) iterator).nextInt();
                    int initToken = Color2.initToken;
                    // A step of 56 becomes lightness 0.56.
                    lightness = step / 100.0f;
                    hslToColor = PreferenceCodec.hslToColor(hue, coerceIn, lightness);
                    List entries = ListKt.entries;
                } while (!(ListKt.contrast(hslToColor, boardInfo.foreground) >= 3.0f) || !(ListKt.contrast(hslToColor, boardInfo.background) >= 3.0f));
                float f3;
                float f4;
                // The search only fixes the starting lightness; this luminance-based shift is
                // applied afterwards and is not tested for contrast again.
                if (booleanValue) {
                    f3 = ColorMath.luminance(linearColor2);
                    f4 = 0.18f;
                } else {
                    f3 = 0.255f;
                    f4 = ColorMath.luminance(linearColor2);
                }
                // Light example: luminance 0.1 gives (0.255 - 0.1) * 1.6 = 0.248, so 0.56 becomes
                // 0.312. Dark example: luminance 0.3 gives (0.3 - 0.18) * 1.6 = 0.192, so 0.48
                // becomes 0.672.
                float f5 = (f3 - f4) * 1.6f;
                // The shifted lightness is clamped to 0.05..0.95; hue and saturation are those
                // computed before the search.
                linearColor = PreferenceCodec.hslToColor(hue(linearColor2), coerceIn, Ranges.coerceIn(booleanValue ? lightness + f5 : lightness - f5, 0.05f, 0.95f));
            }
            obj2 = new Color2(linearColor);
            hashMap2.put(m3, obj2);
        }
        return ((Color2) obj2).value;
    }
}
