package unnamed;

/**
 * A state object that knows who read it: f(readerKind) tells whether a reader of that kind (1 =
 * composition) has read it, so writes nobody composed from can be left out.
 */
public interface cw2 {
    boolean f(int readerKind);
}
