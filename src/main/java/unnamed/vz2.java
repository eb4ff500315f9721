/*
 * Declares the class vz2, which has no fields or methods.
 */
package unnamed;

public class vz2 {

}
