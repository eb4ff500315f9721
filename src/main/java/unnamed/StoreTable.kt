package unnamed


/**
 * A flow of one stored value (a string, or a set of strings), emitting the current value first
 * and then each change.
 */
interface StoreTable : FlowSource
