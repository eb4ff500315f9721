package unnamed;

/**
 * Serializer of an ArrayList (ListCodec) under its short name.
 */
public final class kd extends ListCodec {
    public kd(Object elementSerializer) {
        super(elementSerializer);
    }
}
