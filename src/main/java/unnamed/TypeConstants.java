/*
 * Nine public constants, each passing the same id 18 to TaggedConstant. They are still nine
 * distinct objects, so == tells them apart.
 */
package unnamed;

public final class TypeConstants extends TaggedConstant {
    public static final TypeConstants kind1 = new TypeConstants((byte) 18);
    public static final TypeConstants kind2 = new TypeConstants((byte) 18);
    public static final TypeConstants kind3 = new TypeConstants((byte) 18);
    public static final TypeConstants kind4 = new TypeConstants((byte) 18);
    public static final TypeConstants kind5 = new TypeConstants((byte) 18);
    public static final TypeConstants kind6 = new TypeConstants((byte) 18);
    public static final TypeConstants kind7 = new TypeConstants((byte) 18);
    public static final TypeConstants kind8 = new TypeConstants((byte) 18);
    public static final TypeConstants kind9 = new TypeConstants((byte) 18);

    /**
     * Passes the id unchanged to TaggedConstant.
     */
    public TypeConstants(byte id) {
        super(id);
    }
}
