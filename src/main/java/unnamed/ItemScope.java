package unnamed;

/** The scope a lazy list item's content runs in. */
public interface ItemScope {
}
