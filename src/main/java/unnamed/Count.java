package unnamed;

/** The padding of a number field in a UTC offset format (PuzzleProvider kinds 0/1): ZERO pads with zeros. */
public enum Count {
    ZERO
}
