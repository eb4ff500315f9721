package unnamed;

/** A click on a mode tab: selects mode kind (0 Links, 1 Group) and clears the selected item tab. */
public final class TabSwitch implements Supplier {
    public final CoroutineScopeRef selectedTab;
    public final CoroutineScopeRef mode;
    public final byte kind;

    public TabSwitch(CoroutineScopeRef selectedTab, CoroutineScopeRef mode, byte kind) {
        this.selectedTab = selectedTab;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object run() {
        mode.setIntValue(kind);
        selectedTab.setIntValue(-1);
        return kotlin.Unit.INSTANCE;
    }
}
