/*
 * Single boolean query an implementer answers to say whether it is ready.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
