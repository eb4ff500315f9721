/*
 * Single-method contract turning a time metric and suspend lambda into a result.
 */
package unnamed;

public interface Transformer2 {
    Object transform(TimeMetric measureScope, SuspendLambdaBase measurable);
}
