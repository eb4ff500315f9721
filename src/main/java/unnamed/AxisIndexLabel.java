/*
 * Holds an axis kind, a zero-based index, a list of items and a description; for axis ordinals 1
 * and 2 the given text is replaced by a one-based label.
 */
package unnamed;

import java.util.ArrayList;

public final class AxisIndexLabel {
    public final AxisKind axis;
    public final int index;
    public final ArrayList items;
    public final String description;

    public AxisIndexLabel(AxisKind axisKind, int i, ArrayList arrayList, String str) {
        this.axis = axisKind;
        this.index = i;
        this.items = arrayList;
        // Ordinal 0 keeps the passed description; ordinal 1 with index 2 gives "row 3".
        switch (axisKind.ordinal()) {
            case 0:
                break;
            case 1:
                str = Strings.concat("row ", i + 1);
                break;
            case 2:
                str = Strings.concat("column ", i + 1);
                break;
            default:
                Errors.noWhenBranchMatched();
                throw null;
        }
        this.description = str;
    }
}
