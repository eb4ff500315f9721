package unnamed;

/** One sign of the Inequality card's sample (Spokes): between two neighbouring squares, pointing at the smaller. */
public final class Spoke {
    public final int smaller;
    public final int larger;

    public Spoke(int smaller, int larger) {
        this.smaller = smaller;
        this.larger = larger;
    }
}
