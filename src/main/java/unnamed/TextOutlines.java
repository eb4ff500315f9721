package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Text-template steps: parts in reading order, a value given ahead of the text pieces going between them. */
public final class TextOutlines {
    private TextOutlines() {
    }

    public static String appendFour(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendTwoAndBuild(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String appendValues(StringBuilder v0, List v1, String v2, List v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String concatThree(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

}
