package unnamed;

/** Text-template steps: parts in reading order, a value given ahead of the text pieces going between them. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static StringBuilder join(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static StringBuilder start(String v0, float v1, String v2, float v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

}
