package unnamed;

/** The alignment a box measure policy places its children with (read by the box placement block). */
public final class AlignmentHolder {
    public BoxAlignment alignment;

    public AlignmentHolder(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
