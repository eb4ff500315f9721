package unnamed;

/**
 * A letter key of the guess-the-word keyboard (BoardComposable): a tap types the letter into the
 * word being entered (ToggleStyles.handleToggleAction with the letter, as the Enter key's
 * ActionTask does with Confirm); nothing happens while the keyboard is disabled.
 */
public final class LetterKeyAction implements fn0 {
    public final char letter;
    public final boolean enabled;
    public final ItemState state;
    public final qn0 onStateChange;
    public final qn0 onMessageChange;
    public final pt1 message;

    public LetterKeyAction(char letter, boolean enabled, ItemState state, qn0 onStateChange, qn0 onMessageChange,
            pt1 message) {
        this.letter = letter;
        this.enabled = enabled;
        this.state = state;
        this.onStateChange = onStateChange;
        this.onMessageChange = onMessageChange;
        this.message = message;
    }

    @Override
    public Object a() {
        ToggleStyles.handleToggleAction(enabled, state, (ActionFunction) onStateChange, (ActionFunction) onMessageChange,
                (MutableState) message, new Letter3(letter));
        return kotlin.Unit.INSTANCE;
    }
}
