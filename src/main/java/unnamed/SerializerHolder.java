/*
 * Hands out the Serializer held in CellState's lazy value, cast on each call.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return (Serializer) CellState.lazy.getValue();
    }
}
