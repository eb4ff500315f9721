/*
 * An empty public class, usable only as a type or a plain instance.
 */
package unnamed;

public class av1 {

}
