package unnamed;

/**
 * Serializer of a primitive array (another name of PrimitiveArraySerializer).
 */
public abstract class PrimitiveArrayCodec extends PrimitiveArraySerializer {
    public PrimitiveArrayCodec(Object elementSerializer) {
        super(elementSerializer);
    }
}
