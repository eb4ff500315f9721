/*
 * Splits text at any of the given delimiter characters and keeps empty pieces, so n delimiter hits
 * give n + 1 parts; for example, "a,,b" with ',' gives "a", "", "b".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's split(vararg delimiters): every piece between delimiters, empty ones included. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList(10);
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        // The piece after the last delimiter is always added, so empty text gives one empty string
        // and "a," gives "a" and "".
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
