package unnamed;

/**
 * A 1-argument action (a move handler, a painter's draw block); implementers define invoke (or i). The files name
 * the one function type Action1 and Callback (DispatchFunction2 calls MosaicPuzzle's move handler as a Callback).
 */
public interface Action1 extends Function1, Callback {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
