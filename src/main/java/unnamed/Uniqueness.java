/*
 * Enumerates four outcomes, NONE, UNIQUE, MANY and UNPROVED, with no behaviour attached.
 */
package unnamed;

public enum Uniqueness {
    NONE, UNIQUE, MANY, UNPROVED;
}
