/*
 * Per-child layout record holding an index, a shared child list, and x limits and left/right
 * bounds that start null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildLayoutEntry implements BooleanCheck {
    public final List children;
    public LayoutBound left;
    public Float maxX;
    public Float minX;
    public final int index;
    public LayoutBound right;

    public ChildLayoutEntry(int i, ArrayList arrayList) {
        this.index = i;
        this.children = arrayList;
        this.minX = null;
        this.maxX = null;
        this.left = null;
        this.right = null;
    }

    @Override
    public final boolean isSatisfied() {
        // There is no equals override, so list membership is checked by identity.
        return this.children.contains(this);
    }
}
