package unnamed;

/**
 * Serializer of a list (ListCodec).
 */
public final class ListOfSerializer extends ListCodec {
    public ListOfSerializer(Object elementSerializer) {
        super(elementSerializer);
    }
}
