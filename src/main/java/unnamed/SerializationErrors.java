package unnamed;

/**
 * Errors thrown by the generated serializers.
 */
public abstract class SerializationErrors {
    /**
     * A decoder returned an element index the serializer does not know.
     */
    public static final void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static final void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static final void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static final void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static final void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }
}
