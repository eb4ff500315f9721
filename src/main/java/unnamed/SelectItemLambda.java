package unnamed;

/** Item click actions, by kind: 1 hands the item to the selection listener (AchievementsContent's next options). */
public final class SelectItemLambda implements ContentSource {
    public final ChangeListener listener;
    public final Object item;
    public final byte kind;

    public SelectItemLambda(ChangeListener listener, Object item, byte kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 1) {
            throw new IllegalStateException("SelectItemLambda kind " + kind);
        }
        listener.invoke(item);
        return UnitValue.INSTANCE;
    }
}
