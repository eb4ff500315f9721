/*
 * Builds one shared StyleDelegate, DEFAULT_RULE, a single time at class load from a
 * TutorialFactory.
 */
package unnamed;

public abstract class AtomsDefaults {

    public static final StyleDelegate DEFAULT_RULE;

    static {
        final TutorialFactory factory = new TutorialFactory((byte) 2);
        DEFAULT_RULE = new StyleDelegate(factory, (byte) 1);
    }
}
