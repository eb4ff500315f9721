/*
 * Stores a child's horizontal alignment into row/column parent data, reusing the data an earlier
 * modifier produced or creating it when none exists.
 */
package androidx.compose.foundation.layout;

import unnamed.ComposeTypes;
import unnamed.RowColumnParentData;
import unnamed.Modifier4;

/**
 * ColumnScope.align: the child's own horizontal alignment in its column.
 */
public final class HorizontalAlignElement implements Modifier4, ComposeTypes.ChildData {
    public final Object horizontal;

    public HorizontalAlignElement(Object horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        // Reusing an existing RowColumnParentData keeps what earlier modifiers set in it; parent
        // data of any other kind is replaced by a fresh object.
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                : new RowColumnParentData();
        data.c = horizontal;
        return data;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the alignment alone, matching hashCode.
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).horizontal.equals(horizontal);
    }

    @Override
    public int hashCode() {
        return horizontal.hashCode();
    }
}
