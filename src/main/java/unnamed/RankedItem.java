package unnamed;

/** An item ordered by its rank. */
public class RankedItem {
    public final Integer rank;
    public final Object item;

    public RankedItem(Integer rank, Object item) {
        this.rank = rank;
        this.item = item;
    }
}
