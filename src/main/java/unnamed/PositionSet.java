package unnamed;

import java.util.Set;

/** A set of board positions (the type RangeStateMapper gives WordLetterIndex.positionsOfDigit); SetBase implements it. */
public interface PositionSet extends Set {
}
