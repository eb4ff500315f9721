package unnamed;

/** A name the files give the composer's empty marker (EmptyMarker implements it through wi1); EMPTY is the marker. */
public interface Sentinel {
    EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
