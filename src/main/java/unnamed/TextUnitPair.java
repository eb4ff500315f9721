/*
 * Holds two mutable long fields, start and end, with no checks.
 */
package unnamed;

public class TextUnitPair {
    public long start;
    public long end;
}
