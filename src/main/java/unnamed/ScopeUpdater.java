package unnamed;

/**
 * The restart scope instance the composer hands out (see RestartScope); its class sits below every
 * other name of the scope. The files also use the name for the restart blocks of two home-screen
 * composables, built with their arguments and a kind (5: ContinueSection, 6: LabeledSection);
 * invoke(composer, changed) calls the composable again.
 */
public final class ScopeUpdater extends sa1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public ScopeUpdater(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
        this.first = null;
        this.second = null;
        this.third = null;
        this.changed = 0;
        this.kind = -1;
    }

    public ScopeUpdater(Object first, Object second, Object third, int changed, byte kind) {
        super(null, null);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    public final Object invoke(Object composer, Object flags) {
        String name;
        switch (this.kind) {
            case 5:
                name = "ContinueSection";
                break;
            case 6:
                name = "LabeledSection";
                break;
            default:
                throw new IllegalStateException("Not a restart block: " + this.kind);
        }
        RecomposeScopeImplKt.restart(null, "DaybookUi", name, this.first, this.second, this.third, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
