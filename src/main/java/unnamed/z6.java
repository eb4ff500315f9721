package unnamed;

import java.util.ArrayList;

/**
 * The span layout of a grid of itemCount items in lines of slotsPerLine slots (LazyGridSpanLayoutProvider, the
 * plain form: every item takes one slot, so line n holds items n * slotsPerLine on). b gives a line's
 * configuration, r an item's span. GUESS: SwitchPredicate kinds 4 and 5 are built by no file.
 */
public final class z6 {
    public final int itemCount;
    public final int slotsPerLine;

    public z6(int itemCount, int slotsPerLine) {
        this.itemCount = itemCount;
        this.slotsPerLine = Math.max(1, slotsPerLine);
    }

    public fu b(Integer line) {
        int first = line * this.slotsPerLine;
        int count = Math.max(0, Math.min(this.slotsPerLine, this.itemCount - first));
        ArrayList<up0> spans = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            up0 span = new up0();
            span.a = r(first + i);
            spans.add(span);
        }
        return new fu(first, spans);
    }

    /** The slots item index takes. */
    public int r(int index) {
        return 1;
    }
}
