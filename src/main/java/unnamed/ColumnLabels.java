package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Names of the columns of a word sum, counted from the right (WordLetterIndex.columnName adds
 * " column").
 */
public final class ColumnLabels {
    public static final List names = Arrays.asList("ones", "tens", "hundreds", "thousands", "ten thousands",
            "hundred thousands", "millions", "ten millions", "hundred millions", "billions");

    private ColumnLabels() {
    }
}
