package unnamed;

/** An animation towards a target value through a converter. */
public interface TargetAnimation {
    ValueConverter getConverter();

    Object getTargetValue();
}
