/*
 * Returns the shared AtomsStateSerializer codec from an instance method.
 */
package unnamed;

public final class PuzzleSerializers {

    public final Codec serializer() {
        return AtomsStateSerializer.INSTANCE;
    }
}
