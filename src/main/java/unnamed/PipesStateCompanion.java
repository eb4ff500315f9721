/*
 * Hands out the shared PipesStateSerializer singleton as a Codec.
 */
package unnamed;

public final class PipesStateCompanion {
    public final Codec serializer() {
        return PipesStateSerializer.INSTANCE;
    }
}
