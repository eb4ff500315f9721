package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A flow of one setting's typed value.
 */
interface PreferenceFlow : Flow<Any?>
