package unnamed;

/** Text conversions: repeat and toIntOrNull. */
public final class StringConversionsKt {
    private StringConversionsKt() {
    }

    public static String repeat(String text, int times) {
        return Strings.repeat(text, times);
    }

    /** The decimal int the text holds (an optional sign, then digits), or null. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text, 10));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
