/*
 * Hands out the single PuzzleSubstate19Serializer instance, which MosaicState reaches through its
 * Companion.
 */
package unnamed;

public final class MosaicStateSerializers {
    public final ValueSerializer serializer() {
        return PuzzleSubstate19Serializer.INSTANCE;
    }
}
