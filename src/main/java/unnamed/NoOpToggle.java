package unnamed;

/**
 * The words of a Mines tool button (kind 3: MinesGame.Controls' label of a mark, remembered with no keys): 'r'
 * reveals, 'f' flags. GUESS: no file gives the words; they follow Controls' comment ("'f' for flag mode, 'r' for
 * reveal mode").
 */
public final class NoOpToggle implements Callback1 {
    public final byte kind;

    public NoOpToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return ((Character) argument).charValue() == 'f' ? "Flag" : "Reveal";
    }
}
