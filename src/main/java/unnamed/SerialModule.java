package unnamed;

/**
 * A module token of the serialization setup; the files also use instances as keys and locks,
 * told apart by kind.
 */
public final class SerialModule {
    public final byte kind;

    public SerialModule(byte kind) {
        this.kind = kind;
    }
}
