package unnamed;

/**
 * A popup's window properties (k92.o takes them): whether it takes focus, and whether the back key or a touch outside
 * dismisses it. ASSUMED (no body stands in any file): the usual popup defaults.
 */
public final class o92 {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public o92() {
        this(false, true, true);
    }

    public o92(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
