package unnamed;

/**
 * A mutable single-value box that any holder can read or replace.
 */
public final class ValueHolder {
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
