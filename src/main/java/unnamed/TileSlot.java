/*
 * Layout slot whose bounds and visibility live in observable state, refreshed by update from a
 * config's provider when the mask selects this slot's id. Identity is the id alone, so slots that
 * share an id but have different labels are equal.
 */
package unnamed;

public final class TileSlot implements IntrinsicsMeasurer {
    public final short id;
    public final String label;
    public final BooleanState bounds;
    public final BooleanState visible;

    public TileSlot(String label, int id) {
        // The id is narrowed to a short, so values outside the short range wrap.
        this.id = (short) id;
        this.label = label;
        BooleanState stateOf = StateFactory2.stateOf(Spacing.ZERO);
        this.bounds = stateOf;
        Boolean bool = Boolean.TRUE;
        this.visible = StateFactory2.stateOf(bool);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TileSlot) && this.id == ((TileSlot) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    public final Spacing getBounds() {
        return (Spacing) this.bounds.getValue();
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        // The intrinsic queries return the Spacing edges directly: max width gives top, min width
        // gives bottom, min height gives trailing and max height gives leading. Density and
        // direction are ignored.
        return getBounds().top;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        return getBounds().bottom;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDir layoutDirection) {
        return getBounds().trailing;
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDir layoutDirection) {
        return getBounds().leading;
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(z);
    }

    public final String toString() {
        return this.label + "(" + getBounds().leading + ", " + getBounds().bottom + ", " + getBounds().trailing + ", " + getBounds().top + ")";
    }

    public final void update(Config config, int i) {
        short s = this.id;
        // Mask 0 updates every slot. Otherwise the slot updates only if the mask shares a bit with
        // its id; for example, mask 6 matches id 2 but not id 8.
        if (i != 0 && (i & s) == 0) {
            return;
        }
        Spacing spacingOf = config.provider.spacingOf(s);
        this.bounds.setValue(spacingOf);
        setVisible(config.provider.isVisible(s));
    }
}
