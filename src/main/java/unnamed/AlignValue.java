package unnamed;

/**
 * A vertical alignment under another name (MinesGame's row alignment); AlignmentValue is one.
 */
public interface AlignValue {
}
