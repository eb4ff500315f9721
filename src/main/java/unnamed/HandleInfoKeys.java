/*
 * Holds one shared static field, handleInfo, which stays null until something assigns it.
 */
package unnamed;

public class HandleInfoKeys {
    public static Object handleInfo;
}
