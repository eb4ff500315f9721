package unnamed;

/**
 * Errors thrown by the generated serializers.
 */
public final class SerializationExceptions {
    private SerializationExceptions() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
