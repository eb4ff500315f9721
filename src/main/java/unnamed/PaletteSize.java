package unnamed;

/** How many sand colours a generated Sand level uses (by difficulty: 5, 7 or 8). */
public final class PaletteSize {
    public final int count;

    public PaletteSize(int count) {
        this.count = count;
    }
}
