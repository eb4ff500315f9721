package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;

/** The game screen's helpers: back handling, the header's back button, the date and move-count texts. */
public final class CacheUtils {
    /** Boards already set out, by level id, so returning to a level does not set it out again. */
    public static final HashMap cache = new HashMap();

    private CacheUtils() {
    }

    public static void backHandler(boolean enabled, HintCallback onBack, Composer composer, int changed) {
        AppEffects.backHandler(enabled, onBack, composer, changed);
    }

    /** The header's back button: a 44dp round target with a back arrow that calls onBack. */
    public static void archiveButton(fn0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1205931427);
        Colors colors = (Colors) composer.consume(AppColors.local);
        Modifier target = androidx.compose.foundation.a.e(ComposeUtils.clip(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 44.0F), Padding.circle), false, onBack, 15);
        TextStyle style = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).title;
        TextCompose.text("\u2190", target, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 65528);
        composer.endReplaceGroup();
    }

    /** date in pattern, in the default locale (e.g. "d MMM yyyy" gives "3 Mar 2025"). */
    public static String formatDate(DateValue date, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date.date);
    }

    /** The move counter: "1 move", "12 moves". */
    public static String formatCount(int moves) {
        return moves == 1 ? "1 move" : moves + " moves";
    }
}
