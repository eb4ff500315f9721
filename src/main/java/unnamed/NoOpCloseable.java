/*
 * One shared instance whose close does nothing.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
