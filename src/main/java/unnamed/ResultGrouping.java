package unnamed;

import java.util.Iterator;

/**
 * A Kotlin Grouping over a list (groupingBy). Kind 2: DaybookApp's recent results grouped by game id
 * (PuzzleResult.puzzleId), counted by Grouping.eachCount for the home order (RecentOrder reads the counts by id).
 */
public final class ResultGrouping implements kotlin.collections.Grouping<Object, Object> {
    public final byte kind;
    public final Iterable source;

    public ResultGrouping(Iterable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        switch (kind) {
            case 2:
                return ((PuzzleResult) element).puzzleId;
            default:
                throw new IllegalStateException("ResultGrouping: no body for kind " + kind);
        }
    }
}
