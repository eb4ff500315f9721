package unnamed;

import java.util.List;

/**
 * A measure policy over a node's children that has no intrinsic sizes: asking one fails with the policy's message
 * (UndefinedMeasure, the root's policy).
 */
public abstract class AbstractMeasure {
    public final String message;

    protected AbstractMeasure(String message) {
        this.message = message;
    }

    public abstract LayoutResult measure(MeasureScope scope, List measurables, long constraints);

    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(this.message);
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(this.message);
    }

    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(this.message);
    }

    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(this.message);
    }
}
