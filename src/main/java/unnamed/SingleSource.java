package unnamed;

/**
 * Serializer of a list of elements of one serializer (ListCodec).
 */
public final class SingleSource extends ListCodec {
    public SingleSource(Object elementSerializer) {
        super(elementSerializer);
    }
}
