package unnamed;

import java.util.List;

public class Phrases {
    /** Stability marker. */
    public static final int LIMIT = 0;
    public static String capitalize(String p0) {
        return EnglishText.capitalize(p0);
    }
    public static String formatNumber(int p0) {
        return Texts.numberToWord(p0, 12, "zero");
    }
    public static String joinWords(List p0, String p1) {
        return Texts.joinWithConjunction(p0, p1, false);
    }
}
