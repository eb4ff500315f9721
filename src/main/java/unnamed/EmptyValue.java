package unnamed;

/** A name the files give the type of the composer's empty marker (EmptyMarker, through wi1). */
public interface EmptyValue {
}
