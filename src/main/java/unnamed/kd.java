package unnamed;

/**
 * Serializer of an ArrayList (ListCodec) under its short name; it answers under the short serializer names too
 * (ShortListSerializer), as the first-commit serializers cast it to s31 (WordWheelStateSerializer).
 */
public final class kd extends ShortListSerializer {
    public kd(Object elementSerializer) {
        super(elementSerializer);
    }
}
