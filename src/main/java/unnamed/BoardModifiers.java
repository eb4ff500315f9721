package unnamed;

/** Modifiers that show a hint highlight on a board item (a key, a badge, a cell). */
public final class BoardModifiers {
    private BoardModifiers() {
    }

    /** The highlight as the item with this key sees it. */
    public static HighlightState stateFor(BoardHighlight highlight, int key, boolean enabled) {
        return new HighlightState(highlight, key, enabled);
    }

    /** Fades an item the highlight leaves out (to 0.3), so the highlighted ones stand out. */
    public static Modifier4 applyDisabledAlpha(Modifier4 modifier, HighlightState state) {
        return state.dimmed ? GraphicsModifiers.alpha(modifier, 0.3f) : modifier;
    }

    /**
     * Outlines a highlighted item in color (rounded by 4): an item to look at at the pulse's strength, a related one
     * at half strength and width. Kotlin's defaults mask: bit 4 leaves the width at 2.
     */
    public static Modifier4 withHighlight(Modifier4 modifier, HighlightState state, long color, LazyValue2 pulse,
            float width, int mask) {
        if ((mask & 16) != 0) {
            width = 2.0f;
        }
        float corner = 4.0f;
        if (state.active) {
            float strength = 1.0f;
            Object value = pulse == null ? null : pulse.getValue();
            if (value instanceof Number) {
                strength = ((Number) value).floatValue();
            }
            return ModifierOps.border(modifier, width, ColorUtils.withAlpha(strength, color), new RoundedShape(corner));
        }
        if (state.hinted) {
            return ModifierOps.border(modifier, width / 2.0f, ColorUtils.withAlpha(0.5f, color), new RoundedShape(corner));
        }
        return modifier;
    }
}
