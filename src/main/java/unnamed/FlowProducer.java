package unnamed;

/** A flow that has a current value (a StateFlow's value side). */
public interface FlowProducer {
    Object getValue();
}
