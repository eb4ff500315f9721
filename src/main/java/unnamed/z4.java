package unnamed;

import java.util.Collections;
import java.util.List;

/** The obfuscated name of the list helpers (see ListUtils2) with its own one-letter members. */
public final class z4 extends ListUtils2 {
    /** The rectangle shape (RectangleShape). */
    public static final RectShape i = RectShape.INSTANCE;

    private z4() {
    }

    public static void Q() {
        throwCountOverflow();
    }

    public static void R() {
        throwIndexOverflow();
    }

    public static ClosedIntRange u(List items) {
        return indices(items);
    }

    public static List y(Object item) {
        return Collections.singletonList(item);
    }

    public static List z(Object... items) {
        return listOf(items);
    }

    /** Canvas(modifier, onDraw): a content-free layout that draws onDraw behind (see Draw.canvas). */
    public static void b(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
