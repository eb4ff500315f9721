package unnamed;

/** A queued change to an observer map (RemoveEvent puts a value, ScopeHolder3 removes one). */
public interface ChangeEvent {
}
