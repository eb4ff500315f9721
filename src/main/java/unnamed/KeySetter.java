package unnamed;

/** A node setter for the composite key (NodeSetter implements it). */
public interface KeySetter {
}
