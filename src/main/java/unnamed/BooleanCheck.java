/*
 * An interface with one yes-or-no test that implementations answer when asked.
 */
package unnamed;

public interface BooleanCheck {
    boolean isSatisfied();
}
