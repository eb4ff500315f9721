/*
 * Contract for turning a hint context and a state into a result.
 */
package unnamed;

public interface HintEvaluator {
    Object apply(HintContext ctx, Object state);
}
