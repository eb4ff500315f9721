/*
 * Returns SerializableState's lazily held value, cast to TypeSerializer.
 */
package unnamed;

public final class SerializerHolder8 {
    public final TypeSerializer serializer() {
        return (TypeSerializer) SerializableState.lazySerializer.getValue();
    }
}
