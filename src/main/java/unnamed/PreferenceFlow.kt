package unnamed


/**
 * A flow of one setting's typed value.
 */
interface PreferenceFlow : DataFlow
