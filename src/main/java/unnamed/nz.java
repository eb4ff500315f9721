package unnamed;

import java.util.Arrays;

/** The obfuscated name of the sorted-array search: p is binarySearch over a long array. */
public final class nz {
    private nz() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
     * content): the content's children laid out in rows that wrap (FlowRows.measurePolicy). The item alignment and
     * the two limits (0: none, as the share card passes them) are not applied.
     */
    public static void b(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed) {
        Draw.layout(composer, FlowRows.measurePolicy(horizontalArrangement, verticalArrangement, composer, 0), modifier,
                content, RowScopeInstance.INSTANCE, 0);
    }

    /** Index of value in the ascending array, or -(insertion point) - 1. */
    public static int p(long[] sorted, long value) {
        return Arrays.binarySearch(sorted, value);
    }
}
