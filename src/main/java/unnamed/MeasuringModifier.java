package unnamed;

/**
 * A layout modifier node of the lazy-list family: measures with a MeasureContext and a
 * MeasurableItem and reports a MeasureOutcome.
 */
public interface MeasuringModifier {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
