/*
 * Holds fixed arithmetic equations for each level and turns them into display text. maskDigits
 * hides the operands with '?', and prettify swaps the ASCII operators for the typographic
 * multiplication, minus and division signs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MathProblems {
    public static final MathProblems INSTANCE = new MathProblems();

    static {
        ListUtils2.listOf(new String[]{"mistake", "opener", "pinned-symbol", "submit", "only-sum-left", "best-guess"});
    }

    public static final List hiddenOperators = ListUtils2.listOf(new String[]{"only-sum-left", "best-guess"});
    public static final SumHints symbolSet = new SumHints(new KeyActionMapper((byte) 11));

    public static List problemsFor(int level) {
        // Level 6 gives division and multiplication facts and level 7 gives additions; every other
        // level, including out-of-range ones, gets the subtraction list.
        return level == 6 ? ListUtils2.listOf(new String[]{"28/7=4", "4*7=28", "42/7=6", "32/8=4", "36/9=4", "4*8=32", "42/6=7"}) : level != 7 ? ListUtils2.listOf(new String[]{"43-25=18", "48-32=16", "48-36=12", "46-27=19", "43-27=16", "46-29=17", "39-25=14"}) : ListUtils2.listOf(new String[]{"6+28=34", "8+26=34", "7+35=42", "5+26=31", "7+24=31", "5+37=42", "6+25=31"});
    }

    // Replaces every digit before '=' with '?', leaving the result visible.
    public static String maskDigits(String str) {
        int i = 0;
        int equalsIndex = ListUtils.indexOf(str, '=', 0, 6);
        ArrayList arrayList = new ArrayList(str.length());
        int position = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            int next = position + 1;
            if (position < equalsIndex && Character.isDigit(charAt)) {
                charAt = '?';
            }
            arrayList.add(Character.valueOf(charAt));
            i++;
            position = next;
        }
        // For "4*7=28", the digits before '=' become '?', giving "?*?=28", and prettify then turns
        // '*' into the multiplication sign.
        return prettify(CollectionUtils.joinToString(arrayList, "", null, null, null, 62));
    }

    /** symbolFor under the name EquationPuzzle's key formatter refers to it by ("shown(C)"). */
    public static String shown(char c) {
        return symbolFor(c);
    }

    public static String symbolFor(char c) {
        // Any character other than '*', '-' and '/' comes back unchanged as a one-character
        // string.
        return c != '*' ? c != '-' ? c != '/' ? String.valueOf(c) : "\u00f7" : "\u2212" : "\u00d7";
    }

    public static String prettify(String str) {
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            // Each character maps on its own to a one-character string, so the length is kept.
            arrayList.add(symbolFor(str.charAt(i)));
        }
        return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }
}
