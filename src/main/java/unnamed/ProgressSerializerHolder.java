/*
 * Returns the shared PuzzleSubstate04Serializer instance from its serializer method.
 */
package unnamed;

public final class ProgressSerializerHolder {
    public ProgressSerializerHolder() {}

    public final ValueSerializer serializer() {
        return PuzzleSubstate04Serializer.INSTANCE;
    }
}
