/*
 * A one-argument function whose dispatch byte picks how the stored items are used. Kinds 0, 2 and
 * 3 place or assign each layout at offset 0, 0. Kinds 1 and 4 test whether an item is present, and
 * any other kind tests whether an int array item is non-empty.
 */
package unnamed;

import java.util.ArrayList;

public final class TileAction implements Function1 {
    public final byte $dispatch;
    public final ArrayList items;

    public TileAction(ArrayList items, byte dispatch) {
        this.$dispatch = dispatch;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 3 call the same place method; case 2 calls assign instead.
        switch ($dispatch) {
            case 0: {
                ConverterTarget group = (ConverterTarget) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ConverterTarget.place(group, (BoxLayout) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument is an index into items; an index out of range throws rather than
                // returning false.
                return Boolean.valueOf(items.get((Integer) obj) != null);
            }
            case 2: {
                ConverterTarget group = (ConverterTarget) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ConverterTarget.assign(group, (BoxLayout) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ConverterTarget group = (ConverterTarget) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    // placeWithLayer: the layout node draws its layers itself (see e52.q).
                    ConverterTarget.place(group, (BoxLayout) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                return Boolean.valueOf(items.get((Integer) obj) != null);
            }
            default: {
                int i = ((Integer) obj).intValue();
                // Here items must hold int arrays, and the result is true for any array with at
                // least one element.
                return !(((int[]) items.get(i)).length == 0);
            }
        }
    }
}
