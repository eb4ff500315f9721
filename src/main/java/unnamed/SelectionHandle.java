/*
 * Two shared static slots, null until assigned, named for the selection's start and end handles.
 */
package unnamed;

public class SelectionHandle {
    public static Object SelectionStart;
    public static Object SelectionEnd;
}
