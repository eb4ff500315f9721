package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Small helpers the compiled code reaches under one name: the identity test of a 4x4 matrix
 * (CanvasDrawer.setMatrix), Modifier.shadow(elevation, shape) (clip: HintComposables' preview bubble)
 * and delay (the .kt continuations). As a type it is only named as a result nobody gets
 * (WindowBoundsLayout.buildDescriptor gives null, GlobalSnapshot.w() throws).
 */
public class CoroutineHelper {
    /** True when values (4x4, at least 16 entries) hold the identity matrix: 1 on the diagonal, 0 elsewhere. */
    public static boolean isIdentity(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float expected = row == column ? 1.0f : 0.0f;
                if (values[row * 4 + column] != expected) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The modifier with a shadow of the shape at the given elevation (dp). */
    public static Modifier4 clip(Object modifier, float elevation, Object shape) {
        return ShadowModifiers.shadow(modifier, elevation, shape);
    }

    /**
     * Where HintComposables.ProgressIndicator puts its hint bubble (GUESS: the body stands in no file): the bubble
     * of height fills the bottom of an area height tall; first is how far its top would reach over the highest
     * marked cell (the hint's rect or rects' top, with gap to spare; 0 or less: it fits), second the x its pointer
     * stands at: over the hint rect's centre (else at anchorX), kept within minX..maxX.
     */
    public static Pair computeSteps(float anchorX, float gap, Rect2 target, float minX, float maxX, float height,
            Float rectsTop, RectList rects, float bubbleHeight) {
        float pointerX = target != null ? (target.left + target.right) / 2.0f : anchorX;
        pointerX = Math.max(minX, Math.min(pointerX, Math.max(minX, maxX)));
        Float top = rectsTop;
        if (target != null) {
            top = top == null ? target.top : Math.min(top, target.top);
        }
        float overlap = top == null ? 0.0f : (top + gap) - (height - bubbleHeight);
        return new Pair(overlap, pointerX);
    }

    /** delay(timeMillis): the suspension marker, or Unit when no wait was needed. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
