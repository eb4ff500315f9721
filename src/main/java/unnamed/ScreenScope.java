package unnamed;

/**
 * The scope ScreenContentLambda's settings branches (tags 0 and 1) hand straight through to the settings screen
 * (SettingsScreenContent.show). GUESS: the screen's content scope (screencontent-w14: "probably the screen's
 * animated-content scope passed straight through"); no line reads anything from it, so it declares nothing.
 */
public interface ScreenScope {
}
