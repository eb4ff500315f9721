/*
 * Forwards spacer calls unchanged to Spacers.spacer with the modifier, composer and changed flags.
 */
package unnamed;

public final class ArrangementSpacer {

    private ArrangementSpacer() {
    }

    /** Spacer(modifier). */
    public static void spacer(Object modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }
}
