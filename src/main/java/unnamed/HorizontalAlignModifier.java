package unnamed;

/**
 * ColumnScope.align under another name: the child's own horizontal alignment in its column (read by the column
 * policy through RowColumnParentData).
 */
public final class HorizontalAlignModifier implements Modifier4, ComposeTypes.ChildData {
    public final Object horizontal;

    public HorizontalAlignModifier(Object horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                : new RowColumnParentData();
        data.c = horizontal;
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignModifier && java.util.Objects.equals(((HorizontalAlignModifier) other).horizontal, horizontal);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(horizontal);
    }
}
