package unnamed;

/**
 * A mutable single-value box that any holder can read or replace.
 */
public final class ValueHolder {
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  /** An empty box (value null until set; StepsPanel's remembered holder). */
  public ValueHolder() {
    this(null);
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
