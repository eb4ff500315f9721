/*
 * Builds hint sentences for a given count. The invoke argument is an Integer giving how many
 * leading items the formatter turns into text, and the suffix is appended at the end. The
 * constructor fixes which sentence is used: the list-first constructor selects variant 0 and the
 * subject-first one selects variant 1.
 */
package unnamed;

import java.util.List;

public final class PluralMessage implements ActionFunction {
    public final byte variant;
    public final String subject;
    public final List items;
    public final String suffix;
    public final Canvas2 formatter;

    public PluralMessage(List list, String str, String str2, Canvas2 canvas2) {
        this.variant = 0;
        this.items = list;
        this.subject = str;
        this.suffix = str2;
        this.formatter = canvas2;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        int i = this.variant;
        Canvas2 canvas2 = this.formatter;
        String str2 = this.suffix;
        List list = this.items;
        String str3 = this.subject;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // With an empty list the count is ignored and the fixed one-place sentence is
                // returned.
                if (list.isEmpty()) {
                    return StringConcat.concat4("The ", str3, " has one place left. ", str2);
                }
                return StringConcat.builder5("Everywhere else the ", str3, " could lie breaks ", canvas2.describe(CollectionUtils.take(list, intValue)), ". ").append(str2).toString();
            default:
                String str4 = canvas2.describe(CollectionUtils.take(list, intValue));
                String str;
                // The "s" is added only for a single item, so one item reads "rules out" and
                // several read "rule out".
                if (list.size() == 1) {
                    str = "s";
                } else {
                    str = "";
                }
                return StringConcat.appendAndBuild(StringConcat.builder5("Only one domino can cover ", str3, ": ", str4, " rule"), str, " out the rest. ", str2);
        }
    }

    public PluralMessage(String str, List list, String str2, Canvas2 canvas2) {
        this.variant = 1;
        this.subject = str;
        this.items = list;
        this.suffix = str2;
        this.formatter = canvas2;
    }
}
