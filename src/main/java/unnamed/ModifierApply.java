package unnamed;

public final class ModifierApply {
    /** modifier followed by the board's border (ResetHelper). */
    public static Modifier4 then(Object modifier, BoardBorder border) {
        return Borders.border(modifier, border.width(), border.color(), Borders.RECTANGLE);
    }
}
