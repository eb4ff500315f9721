/*
 * Defers a chart render call behind the un0 callback: the constructor captures the layout, cells,
 * scale, enabled flag and listener, and f takes the composer from its first argument and forwards
 * everything to ChartLayout.render with a fixed change mask.
 */
package unnamed;

import java.util.ArrayList;

public final class ChartCallback implements un0 {
    public final ChartLayout layout;
    public final ArrayList cells;
    public final float scale;
    public final boolean enabled;
    public final fn0 listener;


    public ChartCallback(ChartLayout layout, ArrayList cells, float scale, boolean enabled, fn0 listener, int flags) {
        this.layout = layout;
        this.cells = cells;
        this.scale = scale;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        mo0 composer = (mo0) p1;
        ((Integer) p2).getClass();
        int changed = PuzzleUtils.spreadBits(24577);
        layout.render(cells, scale, enabled, listener, composer, changed);
        return fe3.a;
    }
}
