/*
 * Yields the elements of g whose key, computed by h, has not been seen before. a() advances to the
 * next such element, storing it in f with e set to 1, or sets e to 2 once g runs out.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class s80 extends u {
    public final Iterator g;
    public final OpcodeFunction h;
    public final HashSet i;

    public s80(Iterator g, OpcodeFunction h) {
        super();
        g.getClass();
        this.g = g;
        this.h = h;
        this.i = new HashSet();
    }

    @Override
    public final void a() {
        while (true) {
            Iterator source = this.g;
            if (source.hasNext()) {
                Object next = source.next();
                Object key = this.h.i(next);
                // add returns false for a repeated key, so only the first element per key is kept.
                if (this.i.add(key)) {
                    this.f = next;
                    this.e = 1;
                    return;
                }
            } else {
                this.e = 2;
                return;
            }
        }
    }
}
