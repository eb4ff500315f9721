package unnamed;

/**
 * Serializer of an ArrayList (ListCodec).
 */
public final class ArrayListSerializer extends ListCodec {
    public ArrayListSerializer(Object elementSerializer) {
        super(elementSerializer);
    }
}
