package unnamed;

/**
 * A readable state under another name; see ReadableState.
 */
public interface State extends ReadableState {
}
