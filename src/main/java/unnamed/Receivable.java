package unnamed;

/**
 * Something a receiver can take from (Taker takes the next one).
 */
public interface Receivable {
}
