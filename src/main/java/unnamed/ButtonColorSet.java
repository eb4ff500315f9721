package unnamed;

/** A button's container and content colours by enabled state (ButtonColors implements it). */
public interface ButtonColorSet {
    long containerColor(boolean enabled);

    long contentColor(boolean enabled);
}
