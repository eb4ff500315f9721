/*
 * A base measure policy for layouts that do not support intrinsic sizes. All four intrinsic
 * queries throw IllegalStateException carrying the message given at construction, and actual
 * measuring is left to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasurePolicy implements MeasurePolicy2 {
    public final String errorMessage;

    public UnsupportedIntrinsicMeasurePolicy(String str) {
        this.errorMessage = str;
    }

    @Override // unnamed.MeasurePolicy2
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // If errorMessage is null, calling toString throws NullPointerException instead.
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }
}
