/*
 * A Receivable whose take returns another Receivable.
 */
package unnamed;

public interface Taker extends Receivable {
    Receivable take();
}
