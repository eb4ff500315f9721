/*
 * An alignment type under this name, adding nothing to Alignment.
 */
package unnamed;

public interface BoxAlignment extends Alignment {
}
