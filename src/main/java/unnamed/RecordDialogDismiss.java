package unnamed;

/** Dismisses the statistics record dialog (kind 8): clears the selected score key. */
public final class RecordDialogDismiss implements fn0 {
    public final pt1 selectedKey;
    public final byte kind;

    public RecordDialogDismiss(pt1 selectedKey, byte kind) {
        this.selectedKey = selectedKey;
        this.kind = kind;
    }

    @Override
    public Object a() {
        selectedKey.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
