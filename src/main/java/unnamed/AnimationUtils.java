/*
 * Static pass-throughs to LoopingTransitions: both methods hand on their arguments unchanged,
 * including the composer and its changed and defaults masks.
 */
package unnamed;

/** rememberInfiniteTransition and animateFloat (see LoopingTransitions). */
public abstract class AnimationUtils {

    public static InfiniteTransitionState rememberInfiniteTransition(String label, Composer composer, int changed) {
        // The cast holds only if rememberLoopingTransition returns an InfiniteTransitionState; any
        // other type throws ClassCastException.
        return (InfiniteTransitionState) LoopingTransitions.rememberLoopingTransition(label, composer, changed);
    }

    public static LoopingValue animateFloat(LoopingTransition transition, float initial, float target, AnimationSpec spec,
            String label, Composer composer, int changed, int defaults) {
        return LoopingTransitions.animateFloat(transition, initial, target, spec, label, composer, changed, defaults);
    }
}
