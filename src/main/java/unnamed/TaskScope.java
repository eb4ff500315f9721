package unnamed;

/**
 * A coroutine scope under the name the launched blocks cast their receiver to; it has all the
 * names, so a receiver wrapped as one passes every cast.
 */
public interface TaskScope extends CoroutineScopeHandle, ty, ActiveScope, ScopeHandle, ContextScope {
}
