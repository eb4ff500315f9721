/*
 * Function whose behavior is chosen by kind. Kind 0 draws onto a DrawScope: two mirrored outlines
 * hanging from a center placed at half the width and 40% of the width down, then a stroked circle
 * of radius 0.34 times the width, then a center mark, passing timeSeed to each draw call. Any
 * other kind treats the argument as a PendingCallback; if both its callback and continuation are
 * set, it calls the callback with timeSeed and resumes the continuation with the result, or with a
 * Failure wrapping whatever the callback threw.
 */
package unnamed;

import java.util.Iterator;

public final class FloatScaleOp implements SuspendFunction1 {
    public final byte kind;
    public final long timeSeed;

    public FloatScaleOp(long timeSeed, byte kind) {
        this.kind = kind;
        this.timeSeed = timeSeed;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope scope = (DrawScope) obj;
                // The upper 32 bits of the packed size hold the width as float bits; the lower 32
                // bits hold the height, which is used below as the bottom edge.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // packed offset: half the width across, 40% of the width down
                long center = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                        | Float.floatToRawIntBits(0.4F * width) & 0xffffffffL;
                float radius = width * 0.34F;
                // Side -1 draws the left outline and +1 its mirror image, because every x offset
                // below is scaled by side * radius.
                Iterator iterator = Collections2.listOf(new Float[]{-1.0F, 1.0F}).iterator();
                while (iterator.hasNext()) {
                    float side = ((Number) iterator.next()).floatValue();
                    DrawPath path = Paths.create();
                    float centerX = Float.intBitsToFloat((int) (center >> 32));
                    float offset = side * radius;
                    float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                    // Each outline starts just beside the center, goes out to 0.85 radius, down to
                    // the bottom edge, back up to 0.35 radius above the bottom, and down again
                    // near the middle. For example, width 100 gives radius 34 and center (50, 40),
                    // so for side +1 the first point is (53.4, 57).
                    path.moveTo(0.1F * offset + centerX, 0.5F * radius + centerY);
                    path.lineTo(0.85F * offset + centerX, radius * 0.6F + centerY);
                    path.lineTo(0.6F * offset + centerX, Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    path.lineTo(offset * 0.35F + centerX,
                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - 0.35F * radius);
                    path.lineTo(offset * 0.05F + centerX, Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    path.close();
                    DrawScope.drawPathDefault(scope, path, this.timeSeed, 0.0F, null, 60);
                }
                // The ring's stroke width is 7% of the width.
                DrawScope.drawCircleDefault(scope, this.timeSeed, radius, center, new StrokeStyle(width * 0.07F, 0.0F, 0, 0, null, 30), 104);
                DrawHelpers.drawCenterMark(scope, center, radius * 0.62F, this.timeSeed);
                return Unit.INSTANCE;
            }
            default: {
                long value = this.timeSeed;
                PendingCallback pending = (PendingCallback) obj;
                SuspendFunction1 callback = pending.callback;
                // If either field is null, nothing is called and Unit is returned, just as in the
                // drawing case.
                if (callback != null) {
                    ResultSink continuation = pending.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = callback.apply(value);
                        } catch (Throwable error) {
                            result = new Failure(error);
                        }
                        continuation.resume(result);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
