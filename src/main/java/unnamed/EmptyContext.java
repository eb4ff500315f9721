/*
 * A single shared instance of Coroutines that adds no members.
 */
package unnamed;

public final class EmptyContext extends Coroutines {

    public static final EmptyContext INSTANCE = new EmptyContext();
}
