package unnamed;

/**
 * Who asks for a scroll or a mutation: the app itself, or the user's input (which takes priority).
 */
public enum RequestSource {
    Default,
    UserInput
}
