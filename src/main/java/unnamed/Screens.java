package unnamed;

/** The archive screens' scaffold: ScreenScaffold.screen (title, subtitle, back link, header, actions, content). */
public final class Screens {
    private Screens() {
    }

    public static void scaffold(String title, String subtitle, fn0 onBack, ComposableBlock header, Object actions,
                                ComposableBlock content, Composer composer, int changed, int defaults) {
        ScreenScaffold.screen(title, subtitle, onBack, header, actions, content, (mo0) composer, changed, defaults);
    }
}
