package unnamed;

/** A Code Breaker row slot's click: puts the selected colour in that slot and passes the new state on. */
public final class SlotClick implements d40 {
    public final o40 onAction;
    public final TowerState state;
    public final int slot;
    public final w21 selectedColour;

    public SlotClick(o40 onAction, TowerState state, int slot, w21 selectedColour) {
        this.onAction = onAction;
        this.state = state;
        this.slot = slot;
        this.selectedColour = selectedColour;
    }

    @Override
    public Object a() {
        onAction.h(state.withCurrent(slot, selectedColour.h()));
        return kotlin.Unit.INSTANCE;
    }
}
