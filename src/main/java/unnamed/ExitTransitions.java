package unnamed;

import java.util.LinkedHashMap;

/**
 * Exit transitions: shrink = shrinkOut() with its defaults: towards the bottom end, to size 0, on a
 * spring (damping 1, stiffness 400), clipped.
 */
public final class ExitTransitions {
    public static final ExitSpec shrink = new ExitSpec(new TransitionData(null,
            new ChangeSize(AlignmentValue.BottomEnd, (kotlin.jvm.functions.Function1<Object, Object>) fullSize -> 0L,
                    new SpringAnimationSpec(1.0f, 400.0f), true),
            new LinkedHashMap(), 1));

    private ExitTransitions() {
    }
}
