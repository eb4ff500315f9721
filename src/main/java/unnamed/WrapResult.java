/*
 * Holds a line count together with word and break lists, kept as passed without copying.
 */
package unnamed;

import java.util.ArrayList;

public final class WrapResult {

    public final int lineCount;

    public final ArrayList words;

    public final ArrayList breaks;

    public WrapResult(int lineCount, ArrayList words, ArrayList breaks) {
        this.lineCount = lineCount;
        this.words = words;
        this.breaks = breaks;
    }
}
