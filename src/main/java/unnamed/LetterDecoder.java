package unnamed;

/**
 * The short decoder names of the tagged decoder base (FlowUtils2): one letter for each primitive
 * read (A float, E double, d boolean, f char, u byte, y short, p int) and, with a descriptor and
 * an element index, for each element read. The element reads and C/v/r are the structure steps.
 */
public interface LetterDecoder {
    float A();

    long B(SerialDescriptor descriptor, int index);

    CompositeDecoder C(SerialDescriptor descriptor);

    /**
     * Index of the enum constant read next.
     */
    int D(SerialDescriptor enumDescriptor);

    double E();

    Decoder c(SerialDescriptor descriptor, int index);

    boolean d();

    /**
     * False when the value read next is null.
     */
    boolean e();

    char f();

    Object g(SerialDescriptor descriptor, int index, Codec codec, Object previous);

    double i(SerialDescriptor descriptor, int index);

    char j(SerialDescriptor descriptor, int index);

    float l(SerialDescriptor descriptor, int index);

    byte n(SerialDescriptor descriptor, int index);

    byte u();

    String o(SerialDescriptor descriptor, int index);

    short q(SerialDescriptor descriptor, int index);

    short y();

    void r(SerialDescriptor descriptor);

    boolean t(SerialDescriptor descriptor, int index);

    Decoder v(SerialDescriptor descriptor);

    Object w(SerialDescriptor descriptor, int index, Codec codec, Object previous);

    int p();

    int x(SerialDescriptor descriptor, int index);

    /**
     * Reads one value with the codec.
     */
    default Object a(Codec codec) {
        return codec.decode((Decoder) this);
    }
}
