package unnamed;

/** Something told about cage changes on a killer board (Wrapper forwards to its delegate). */
public interface CageListener {
}
