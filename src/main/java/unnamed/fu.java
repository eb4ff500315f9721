package unnamed;

import java.util.List;

/** One line of a grid (LazyGridSpanLayoutProvider.LineConfiguration): b its first item's index, c the items' spans (up0, a = slots). */
public final class fu {
    public final int b;
    public final List c;

    public fu(int b, List c) {
        this.b = b;
        this.c = c;
    }
}
