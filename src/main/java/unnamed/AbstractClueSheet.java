/*
 * Declares an abstract subclass of sz that adds no members of its own.
 */
package unnamed;

public abstract class AbstractClueSheet extends sz {}
