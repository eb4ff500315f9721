package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Text helpers under an obfuscated name: i0 is Kotlin's trimIndent. */
public final class so1 {
    private so1() {
    }

    /**
     * Removes the common minimal indent of the non-blank lines and drops a blank first and last
     * line; blank lines in between become empty.
     */
    public static String i0(String text) {
        String[] lines = text.split("\r\n|\n|\r", -1);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!TextChecks.isBlank(line)) {
                int indent = 0;
                while (indent < line.length() && CharUtils.isWhitespace(line.charAt(indent))) {
                    indent++;
                }
                minIndent = Math.min(minIndent, indent);
            }
        }
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        List<String> kept = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            boolean blank = TextChecks.isBlank(line);
            if ((i == 0 || i == lines.length - 1) && blank) {
                continue;
            }
            kept.add(blank ? "" : line.substring(Math.min(minIndent, line.length())));
        }
        return String.join("\n", kept);
    }
}
