package unnamed;

/**
 * The serializable form of a Sets card (CardSerializer reads and writes it); equal to a Card with
 * the same traits.
 */
public final class Card2 extends Card {

    public Card2(int count, int shape, int shading, int colour) {
        super(count, shape, shading, colour);
    }

    /** Decoder constructor: all four fields (mask 15) must have been read. */
    public Card2(int seen, int count, int shape, int shading, int colour) {
        super(count, shape, shading, colour);
        if ((seen & 15) != 15) {
            SharedUtilsKt.throwMissingFields(seen, 15, CardSerializer.INSTANCE.getDescriptor());
        }
    }
}
