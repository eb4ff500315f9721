/*
 * Declares an abstract NavigationBase subtype exposing a shared SerializerHolder as Companion.
 */
package unnamed;

public abstract class NavigationEntry extends NavigationBase {

    public static final SerializerHolder Companion = new SerializerHolder();
}
