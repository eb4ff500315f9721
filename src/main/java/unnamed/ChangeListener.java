package unnamed;

/**
 * A 1-argument function. Implementers define any one of i, apply, drawBoard, test, onChanged, invoke; the others lead
 * to it.
 */
public interface ChangeListener extends Callback, ValueCallback {
    @Override
    default Object i(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return drawBoard(p1);
    }

    default Object drawBoard(Object p1) {
        return test(p1);
    }

    default Object test(Object p1) {
        return onChanged(p1);
    }

    default Object onChanged(Object p1) {
        return invoke(p1);
    }
}
