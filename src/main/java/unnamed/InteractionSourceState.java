package unnamed;

/** A remembered MutableInteractionSource under the name AchievementsContent keeps it as (see InteractionSource). */
public final class InteractionSourceState extends InteractionSource2 {
    public InteractionSourceState() {
        super();
    }
}
