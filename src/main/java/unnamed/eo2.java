package unnamed;

/**
 * The mouse selection observer of one selectable text (StateDispatcher kind 28 is its drag step): a is the last
 * position the selection was extended to, c the selection registrar, d gives the text's layout coordinates (null
 * before it is laid out), b() tells whether this text holds a selection. GUESS (values2-w13): nothing builds it; the
 * members are those the drag step reads.
 */
public final class eo2 {
    public final long selectableId;
    public final fo2 c;
    public final fn0 d;
    public long a;

    public eo2(long selectableId, fo2 registrar, fn0 coordinates) {
        this.selectableId = selectableId;
        this.c = registrar;
        this.d = coordinates;
    }

    /** This selectable has a selection in the registrar. */
    public boolean b() {
        return c.subselections().get(selectableId) != null;
    }
}
