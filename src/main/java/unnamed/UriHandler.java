package unnamed;

/**
 * Opens a URI (LocalUriHandler), e.g. in the browser.
 */
public interface UriHandler {
    void openUri(String uri);
}
