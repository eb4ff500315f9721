package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The text context menu being built (StateDispatcher kind 8 fills it from the menu's components): a holds the
 * entries in order, each an Item (label, leading icon, action) or a composable (the divider, t01.g).
 * GUESS (values2-w13): the menu's scope stands in no file; the menu popup shows a's entries in order.
 */
public final class vx {
    /** One clickable entry: label gives its text, leading draws its icon (null for none), onClick runs it. */
    public static final class Item {
        public final fn0 label;
        public final xu leading;
        public final fn0 onClick;

        public Item(fn0 label, xu leading, fn0 onClick) {
            this.label = label;
            this.leading = leading;
            this.onClick = onClick;
        }
    }

    public final List a = new ArrayList();

    /**
     * Adds an entry. mask is Kotlin's defaults mask of the optional arguments (the leading icon and the enabled flag):
     * a leading icon passed as null means none, and entries are always enabled here.
     */
    public static void b(vx scope, fn0 label, xu leading, fn0 onClick, int mask) {
        scope.a.add(new Item(label, leading, onClick));
    }
}
