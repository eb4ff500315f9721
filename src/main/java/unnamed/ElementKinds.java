/*
 * Holds one structure kind, CLASS, shared as a single constant.
 */
package unnamed;

/**
 * Structure kinds of descriptors.
 */
public final class ElementKinds {
    public static final StateFactory2 CLASS = new PrimitiveSerialDescriptor.Kind("CLASS");

    private ElementKinds() {
    }
}
