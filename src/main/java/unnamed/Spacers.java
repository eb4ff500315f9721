package unnamed;

import java.util.List;

/**
 * Spacer: an empty layout node whose size comes from its modifier (a fixed width or height, or
 * nothing).
 */
public final class Spacers {
    public static final be1 POLICY = new SpacerPolicy();

    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Draw.layout(composer, POLICY, modifier, null, null, 0);
    }

    public static void spacer(Object modifier, Composer composer, int changed) {
        Draw.layout(composer, POLICY, modifier, null, null, 0);
    }

    static final class SpacerPolicy implements be1 {
        @Override
        public ByteLookup measure(MeasureInput scope, List measurables, long c) {
            int w = Constraints.hasFixedWidth(c) ? Constraints.maxWidth(c) : Constraints.minWidth(c);
            int h = Constraints.hasFixedHeight(c) ? Constraints.maxHeight(c) : Constraints.minHeight(c);
            return scope.layout(w, h, null, null);
        }
    }
}
