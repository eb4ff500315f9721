package unnamed;

/**
 * A value whose toString names it (ArrangementAdapter's kinds print "Arrangement#Center", "Empty"...).
 */
public interface Described {
}
