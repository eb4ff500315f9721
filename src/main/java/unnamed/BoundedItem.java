package unnamed;

/**
 * Pairs a model with start and end values; their order is never checked.
 */
public final class BoundedItem {

  public final Grid3 model;

  public final int start;

  public final int end;

  /** The selected pill (= start), the name the selection saver reads. */
  public final Integer index;

  public BoundedItem(Grid3 model, int start, int end) {
    this.model = model;
    this.start = start;
    this.end = end;
    this.index = start;
  }
}
