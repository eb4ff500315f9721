package unnamed;

public interface Transformer {
    /**
     * Maps a modifier and an alignment to a resulting modifier.
     */
    public Modifier4 transform(Modifier4 modifier, AlignmentSpec alignment);
}
