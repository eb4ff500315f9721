/*
 * Contract for an item that reports count, weight, scale, index and options, and resolves by
 * index.
 */
package unnamed;

public interface Spec {
    int getCount();

    float getWeight();

    OptionSet getOptions();

    Object resolve(int i, SuspendInvokeLambda suspendInvokeLambda);

    int getIndex();

    float getScale();
}
