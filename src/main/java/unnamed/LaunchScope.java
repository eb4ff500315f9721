package unnamed;

/** The coroutine scope a launched block runs in (the receiver of animateOffset's suspend block). */
public interface LaunchScope extends ContextHolder {
}
