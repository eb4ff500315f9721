package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Top-level helpers the screens share: remembered values (rememberSaveable and its forms come
 * from SaveableHelpers), launching, spacers and small scroll arithmetic.
 */
public final class CoroutineUtilsKt extends SaveableHelpers {
    private CoroutineUtilsKt() {
    }

    /** rememberSaveable(inputs, saver, init): the value init makes, kept until an input changes. */
    public static Object rememberRef(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return remember(inputs, saver, init, composer, changed);
    }

    /** launch(scope, context, block, defaults): see Coroutines.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void o(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A scroll step of less than half a pixel counts as none. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** The average main-axis size of the visible items (0 with none visible). */
    public static int itemSpan(ConverterOptions layoutInfo) {
        java.util.List items = layoutInfo.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            sum += ((ItemInfo) items.get(i)).size;
        }
        return sum / items.size();
    }

    /** The direction an arrow's head points (ArrowBoards.headDirection: 0 right, 1 down, 2 left, 3 up). */
    public static int directionOf(int columns, java.util.List cells) {
        return ArrowBoards.headDirection(columns, cells);
    }

    /** The squares an arrow leaves through, from just past its head to the edge (ArrowBoards.cellsOfArrow). */
    public static java.util.List exitPath(int columns, int rows, java.util.List cells) {
        return ArrowBoards.cellsOfArrow(columns, rows, cells);
    }
}
