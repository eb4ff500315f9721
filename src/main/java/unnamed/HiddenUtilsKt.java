package unnamed;

/** ChipGrid's board modifier. GUESS (from ChipGrid): the chips are sized by the grid, so no inset is added. */
public final class HiddenUtilsKt {
    private HiddenUtilsKt() {
    }

    public static Modifier4 insetXY(Modifier4 modifier, int columns, int rows) {
        return modifier;
    }
}
