package unnamed;

/**
 * When two values of a state count as the same (a snapshot mutation policy): a provided value
 * or state that is written an equivalent value does not notify its readers.
 */
public interface Measurer {

    boolean equivalent(Object first, Object second);

    default Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
