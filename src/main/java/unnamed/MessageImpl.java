package unnamed;

/**
 * Base of the protocol messages: computeSize is the number of bytes writeTo emits. The schema
 * argument of computeSize is not used (each message writes its own fields).
 */
public abstract class MessageImpl implements MessageLite {
    public abstract int computeSize(Object schema);

    public abstract void writeTo(CodedOutput output);
}
