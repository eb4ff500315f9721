package unnamed

/**
 * A DataStore's init tasks (migrations): each a suspend transform of the stored value, run once under the lock before
 * the first read; null once they have run. GUESS: from ReadDataCoroutine's use (tasks, a list or null).
 */
class InitTasks(@JvmField var tasks: List<suspend (Any?) -> Any?>?)
