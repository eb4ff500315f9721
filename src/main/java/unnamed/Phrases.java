package unnamed;

import java.util.List;

public class Phrases {
    public static int LIMIT;
    public static void capitalize(String p0){
        throw new UnsupportedOperationException("Phrases.capitalize");
    }
    public static void formatNumber(int p0){
        throw new UnsupportedOperationException("Phrases.formatNumber");
    }
    public static String joinWords(List p0, String p1){
        throw new UnsupportedOperationException("Phrases.joinWords");
    }
}
