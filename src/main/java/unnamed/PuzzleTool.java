/*
 * Enumerates three puzzle tools; declaration order fixes their ordinals.
 */
package unnamed;

public enum PuzzleTool {
    Pencil,
    Crown,
    Clear
}
