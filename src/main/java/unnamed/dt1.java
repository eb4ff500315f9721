package unnamed;

import java.util.ArrayList;

/**
 * A mutable list of objects under its short name (a MutableObjectList): a adds at the end, k removes the first equal
 * element. The callers keep a text context menu's items in one (c33.a), the values an applier collects (Mapper2 kind
 * 21) and a view's dirty layers in another.
 */
public class dt1 extends ArrayList<Object> {
    public void a(Object p0) {
        add(p0);
    }

    public void k(Object p0) {
        remove(p0);
    }
}
