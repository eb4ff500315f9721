package unnamed;

/** A layout-node factory as the composer's createNode takes it (NodeConstructor is one). */
public interface MeasureLambda {
}
