/*
 * Declares an abstract subtype of BaseNode with no members of its own.
 */
package unnamed;

public abstract class AbstractNodeBase extends BaseNode {}
