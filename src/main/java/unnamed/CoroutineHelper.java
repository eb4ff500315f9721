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
     * Where HintComposables.ProgressIndicator puts its card (GUESS: the body stands in no file), in root pixels: below
     * the hint's rect (target, inflated) with gap when the card fits above maxBottom, else above the highest lit rect
     * (target, rectsTop; boardTop while none is known) when it fits below minTop, else on the roomier side, kept within
     * minTop..maxBottom. first: how far the card is taller than that room (over 0: ProgressIndicator caps its height);
     * second: the card's top, which ProgressDraw moves it to (windowHeight is not needed here).
     */
    public static Pair computeSteps(float boardTop, float gap, Rect2 target, float minTop, float maxBottom,
            float windowHeight, Float rectsTop, RectList rects, float cardHeight) {
        float highest = target == null ? (rectsTop == null ? boardTop : rectsTop) : rectsTop == null ? target.top : Math.min(target.top, rectsTop);
        float roomAbove = highest - gap - minTop;
        float roomBelow = target == null ? -1.0f : maxBottom - target.bottom - gap;
        boolean below = target != null && (roomBelow >= cardHeight || roomAbove < cardHeight && roomBelow > roomAbove);
        float top = below ? target.bottom + gap : highest - gap - cardHeight;
        top = Math.max(minTop, Math.min(top, maxBottom - cardHeight));
        return new Pair(cardHeight - (below ? roomBelow : roomAbove), top);
    }

    /** delay(timeMillis): the suspension marker, or Unit when no wait was needed. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
