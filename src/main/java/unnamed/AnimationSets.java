/*
 * Forwards the remembering of the board's cell animations to BoardAnimator.rememberBoardState,
 * with every argument unchanged, including the composer and its changed and flags masks.
 */
package unnamed;

import java.util.List;

/** The board's remembered cell animations (see BoardAnimator.rememberBoardState). */
public final class AnimationSets {
    private AnimationSets() {
    }

    public static ListItemAnimState rememberAnimState(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer,
            int changed, int flags) {
        return BoardAnimator.rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
    }
}
