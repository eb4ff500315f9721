package unnamed;

import java.util.List;

public class Phrases {
    public static int LIMIT;
    public static String capitalize(String p0) {
        return EnglishText.capitalize(p0);
    }
    public static String formatNumber(int p0) {
        return EnglishText.numberToWord(p0, 10, "zero");
    }
    public static String joinWords(List p0, String p1) {
        return EnglishText.joinList(0, p0, false, p1);
    }
}
