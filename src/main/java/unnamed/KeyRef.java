package unnamed;

/** A property name reference under the name the scroll semantics use. */
public interface KeyRef extends PropertyRef {
}
