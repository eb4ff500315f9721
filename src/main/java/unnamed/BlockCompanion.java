package unnamed;

/** Block's companion: its serializer. */
public final class BlockCompanion {
    public final Codec serializer() {
        return BlockSerializer.INSTANCE;
    }
}
