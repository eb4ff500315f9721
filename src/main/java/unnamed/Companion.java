package unnamed;

public final class Companion {
    /**
     * Always returns the one shared AtomSerializer instance.
     */
    public final Codec serializer() {
        return AtomSerializer.INSTANCE;
    }
}
