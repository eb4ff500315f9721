package unnamed;

/**
 * A lazy grid's item provider under its short name (LayoutMeasurer's resolver): b is the grid's content (its item
 * intervals), b(index) the key of the item at index.
 */
public final class u91 {
    public final ItemsSource b;

    public u91(ItemsSource b) {
        this.b = b;
    }

    public Object b(int index) {
        return b.keyAt(index);
    }
}
