package unnamed;

/**
 * Owner of the back dispatcher that back presses go to (the activity).
 */
public interface BackPressedOwner {
    BackDispatcher getBackDispatcher();
}
