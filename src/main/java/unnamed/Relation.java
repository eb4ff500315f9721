/*
 * Lists five relation kinds. Class initialisation creates a companion holder and a Lazy-backed
 * serializer delegate built from a TutorialSupplier.
 */
package unnamed;

public enum Relation {
    SUM, LESS, MORE, EQUAL, DIFFERENT;
    public static final LayoutSerializerHolder Companion;
    public static final LazySerializer lazy$delegate;

    static
    {
        Companion = new LayoutSerializerHolder();
        lazy$delegate = new Lazy(new TutorialSupplier((byte) 26));
    }
}
