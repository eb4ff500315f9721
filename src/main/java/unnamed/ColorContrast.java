package unnamed;

import java.util.List;

public class ColorContrast {
    public static List presets;
    public static float contrastRatio(long p0, long p1) {
        return Color2.contrast(p0, p1);
    }
    public static long shadeForLevel(int p0, long p1, long p2) {
        // Level n of 10 mixes that many tenths of the accent into the surface.
        return Color2.lerp(p2, p1, p0 / 10.0f);
    }

    /**
     * Whether the board's theme takes light text (its background is dark): DaybookUi passes it on as the home
     * backdrop's darkTheme (ShadowUtils.createColors) and names it lightText.
     */
    public static boolean isLight(BoardInfo board) {
        return Color2.luminance(board.background) <= 0.5f;
    }

    /**
     * color, moved towards black or white (whichever stands out more on surface) in tenths until it
     * reaches minRatio of contrast against surface.
     */
    public static long contrastColor(float minRatio, long color, long surface) {
        long extreme = Color2.luminance(surface) > 0.5f ? Color2.fromArgb(0xFF000000) : Color2.fromArgb(0xFFFFFFFF);
        long candidate = color;
        for (int step = 1; step <= 10 && Color2.contrast(candidate, surface) < minRatio; step++) {
            candidate = Color2.lerp(color, extreme, step / 10.0f);
        }
        return candidate;
    }
}
