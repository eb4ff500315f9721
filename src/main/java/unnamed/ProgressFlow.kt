package unnamed


/**
 * A flow of the player's progress read from the progress store.
 */
interface ProgressFlow : DataFlow
