package unnamed;

/**
 * The companion of ItemState / PuzzleState: serializer() is the sealed serializer over every board state
 * (PuzzleStateSerializer's list).
 */
public final class PuzzleStateCompanion {
    public final SealedCodec serializer() {
        return (SealedCodec) PuzzleStateSerializer.INSTANCE.serializer();
    }
}
