package unnamed;

/**
 * The position a pointer gesture tracks (PointerGestureHandler's tracker), held in snapshot state so that readers
 * recompose: e reads it, d replaces it (SwitchPredicate kind 24 applies a pending move through a50.w0). GUESS.
 */
public final class lb3 {
    private final BooleanState position;

    public lb3(p32 start) {
        this.position = StateFactory2.createState(start);
    }

    public Object e() {
        return this.position.getValue();
    }

    public void d(Object value) {
        this.position.setValue(value);
    }
}
