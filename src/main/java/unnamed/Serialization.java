package unnamed;

public final class Serialization {
    private Serialization() {
    }

    /**
     * A generated deserializer met an element index its class does not have.
     */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
