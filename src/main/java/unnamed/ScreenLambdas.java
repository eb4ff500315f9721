package unnamed;

/**
 * The lambdas of the root screens, chosen by kind:
 * 0 restarts DaybookApp with the arguments it was called with;
 * 1 is DaybookRoot's themed content, which shows DaybookApp with the loaded theme and style;
 * 2 and 3 are that content's onThemeChange and onStyleChange: they set the state and save the choice under
 * "appearance" or "look" in the settings store;
 * 4 is the save itself, run as a coroutine block.
 */
public final class ScreenLambdas implements Func1, Func2 {
    public final byte kind;
    public final Route startRoute;
    public final PuzzleMode mode;
    public final SettingsRepository settings;
    public final ThemeChoice theme;
    public final Func1 onThemeChange;
    public final StyleChoice style;
    public final Func1 onStyleChange;
    public final int changedFlags;
    public final MutableValue themeState;
    public final Scope coroutineScope;
    public final MutableValue styleState;
    public final String key;
    public final String value;

    /** Kind 0: restarts DaybookApp. */
    public ScreenLambdas(Route startRoute, PuzzleMode mode, SettingsRepository settings, ThemeChoice theme,
            Func1 onThemeChange, StyleChoice style, Func1 onStyleChange, int changedFlags) {
        this((byte) 0, startRoute, mode, settings, theme, onThemeChange, style, onStyleChange, changedFlags, null,
                null, null, null, null);
    }

    /** Kind 1: DaybookRoot's content. */
    public ScreenLambdas(Route startRoute, PuzzleMode mode, SettingsRepository settings, ThemeChoice theme,
            MutableValue themeState, Scope coroutineScope, MutableValue styleState, byte kind) {
        this(kind, startRoute, mode, settings, theme, null, null, null, 0, themeState, coroutineScope, styleState,
                null, null);
    }

    /** Kinds 2 and 3: store a theme or style choice in state and settings. */
    public ScreenLambdas(SettingsRepository settings, MutableValue state, Scope coroutineScope, byte kind) {
        this(kind, null, null, settings, null, null, null, null, 0, kind == 2 ? state : null, coroutineScope,
                kind == 3 ? state : null, null, null);
    }

    /** Kind 4: saves value under key in the settings store. */
    public ScreenLambdas(SettingsRepository settings, String key, String value) {
        this((byte) 4, null, null, settings, null, null, null, null, 0, null, null, null, key, value);
    }

    private ScreenLambdas(byte kind, Route startRoute, PuzzleMode mode, SettingsRepository settings,
            ThemeChoice theme, Func1 onThemeChange, StyleChoice style, Func1 onStyleChange, int changedFlags,
            MutableValue themeState, Scope coroutineScope, MutableValue styleState, String key, String value) {
        this.kind = kind;
        this.startRoute = startRoute;
        this.mode = mode;
        this.settings = settings;
        this.theme = theme;
        this.onThemeChange = onThemeChange;
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.changedFlags = changedFlags;
        this.themeState = themeState;
        this.coroutineScope = coroutineScope;
        this.styleState = styleState;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    /** Kinds 2 and 3: the new theme or style. */
    @Override
    public Object invoke(Object choice) {
        MutableValue state = kind == 2 ? themeState : styleState;
        state.setValue(choice);
        String name = ((Enum) choice).name();
        CoreDefaults.launch(coroutineScope, null,
                new ScreenLambdas(settings, kind == 2 ? "appearance" : "look", name), 3);
        return Unit.INSTANCE;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                ComposeUtils2.DaybookApp(startRoute, mode, settings, theme, onThemeChange, style, onStyleChange,
                        (Composer) p1, PuzzleUtils.spreadBits(changedFlags | 1));
                return Unit.INSTANCE;
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    StyleChoice currentStyle = (StyleChoice) styleState.getValue();
                    ComposeUtils2.DaybookApp(startRoute, mode, settings, (ThemeChoice) themeState.getValue(),
                            new ScreenLambdas(settings, themeState, coroutineScope, (byte) 2),
                            currentStyle == null ? StyleChoice.ARCADE : currentStyle,
                            new ScreenLambdas(settings, styleState, coroutineScope, (byte) 3), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // A coroutine block (scope, continuation): the save is its only and last call.
                return settings.store.put(key, value, (kotlin.coroutines.Continuation) p2);
        }
    }
}
