package unnamed;

/** A drag as a gesture reports it: its status ("waiting", ...) and its axis once known. */
public interface DragEvent {
    String getStatus();

    pz1 getOrientation();
}
