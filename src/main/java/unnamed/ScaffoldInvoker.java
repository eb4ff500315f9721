/*
 * Deferred call that, when invoked with a composer and an Integer, passes its eight stored
 * arguments to ActionComposables.Chip and returns fe3.a.
 */
package unnamed;

public final class ScaffoldInvoker implements un0 {
    public final String title;
    public final String subtitle;
    public final fn0 shape;
    public final CellFunction colors;
    public final Color3 firstCallback;
    public final Color3 secondCallback;
    public final int changed;
    public final byte defaults;

    public ScaffoldInvoker(String title, String subtitle, fn0 shape, CellFunction colors, Color3 firstCallback, Color3 secondCallback, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.shape = shape;
        this.colors = colors;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        // defaults is narrowed to a byte, so only its low eight bits reach Chip.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        mo0 composer = (mo0) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is forced on before sz.Z; the Integer argument is only
        // null-checked and its value is not used.
        int flags = sz.Z(this.changed | 1);
        ActionComposables.Chip(this.title, this.subtitle, this.shape, this.colors, this.firstCallback, this.secondCallback, composer, flags, this.defaults);
        return fe3.a;
    }
}
