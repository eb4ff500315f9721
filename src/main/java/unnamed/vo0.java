package unnamed;

/**
 * A generated serializer under its short names; b gives the element serializers.
 */
public interface vo0 extends s31 {
    Object[] b();

    @Override
    default Object[] childSerializers() {
        return b();
    }
}
