package unnamed;

/**
 * Serializer of a primitive array (another name of PrimitiveArraySerializer).
 */
public abstract class ArrayAdapterBase extends PrimitiveArraySerializer {
    public ArrayAdapterBase(Object elementSerializer) {
        super(elementSerializer);
    }
}
