package unnamed;

/**
 * A 3-argument function (content lambdas: scope, composer, changed; key handlers: key, down,
 * repeat). Implementers define any one of c, compose, drawGrid, invoke; the others lead to it. A Function3 too:
 * KeyPressHandler calls the key handler guessPanel keeps as one.
 */
public interface CellFunction extends vn0, InputHandler, Function3 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return compose(p1, p2, p3);
    }

    default Object compose(Object p1, Object p2, Object p3) {
        return drawGrid(p1, p2, p3);
    }

    default Object drawGrid(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
