package unnamed;

/**
 * The properties of a dialog (DialogProperties under its short name), from a flag mask: bit 0 the back press
 * dismisses it, bit 1 a tap outside its content does. GUESS: the only use is new nu(3) (both, the defaults).
 */
public final class nu {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public nu(int flags) {
        this.dismissOnBackPress = (flags & 1) != 0;
        this.dismissOnClickOutside = (flags & 2) != 0;
    }
}
