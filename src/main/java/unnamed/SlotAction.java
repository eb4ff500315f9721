package unnamed;

/**
 * The click of a list row's Play button (ComposeLambda3 kind 19): onPlay gets the row's slot. GUESS: kind 19 is
 * built nowhere and onPlay's second argument stands in no file, so it gets none (null).
 */
public final class SlotAction implements Supplier {
    public final Function2 onPlay;
    public final int slot;
    public final byte kind;

    public SlotAction(Function2 onPlay, int slot, byte kind) {
        this.onPlay = onPlay;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object create() {
        this.onPlay.f(Integer.valueOf(this.slot), null);
        return kotlin.Unit.INSTANCE;
    }
}
