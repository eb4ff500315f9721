package unnamed;

/**
 * One end of a text selection (Selection.AnchorInfo): the text direction at it, its character offset and the id of
 * the selectable (text) it lies in. b and id are the offset and the selectable id under the names the selection
 * layout reads.
 */
public final class Info {
    public final InfoKind kind;
    public final int offset;
    public final long selectableId;
    public final int b;
    public final long id;

    public Info(InfoKind kind, int offset, long selectableId) {
        this.kind = kind;
        this.offset = offset;
        this.selectableId = selectableId;
        this.b = offset;
        this.id = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Info)) {
            return false;
        }
        Info that = (Info) other;
        return kind == that.kind && offset == that.offset && selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return (kind == null ? 0 : kind.hashCode()) * 961 + offset * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + kind + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
