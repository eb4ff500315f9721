/*
 * Stores header, footer, title, icon, action and click content together with their flags. When
 * invoked, it queues them onto an ActionQueue as xu entries with fixed keys, interleaved with
 * easing constants from ComposeUtils. The call order below is the order in which entries are
 * handed to the queue, so moving a call changes where an entry sits relative to the easings around
 * it. Each entry pairs a flag or settings object with the content it governs.
 */
package unnamed;

public final class SettingsContent implements UnaryFunction {
    public final boolean showHeader;
    public final UnaryFunction headerContent;
    public final boolean showFooter;
    public final UnaryFunction footerContent;
    public final Theme2 theme;
    public final UnaryFunction titleContent;
    public final FeatureOptions options;
    public final UnaryFunction iconContent;
    public final SettingsState settingsState;
    public final UnaryFunction footerAction;
    public final boolean showDivider;
    public final UnaryFunction actionContent;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Composable2 modifier;

    public SettingsContent(Theme2 theme2, Function0 onClick, Function0 onLongClick, UnaryFunction headerContent, UnaryFunction footerContent, UnaryFunction titleContent, UnaryFunction iconContent, UnaryFunction footerAction, UnaryFunction actionContent, UnaryFunction extraContent, FeatureOptions featureOptions, SettingsState settingsState, Composable2 modifier, boolean showHeader, boolean showFooter, boolean showDivider, boolean enabled, boolean extraFlag) {
        this.showHeader = showHeader;
        this.headerContent = headerContent;
        this.showFooter = showFooter;
        this.footerContent = footerContent;
        this.theme = theme2;
        this.titleContent = titleContent;
        this.options = featureOptions;
        this.iconContent = iconContent;
        this.settingsState = settingsState;
        this.footerAction = footerAction;
        this.showDivider = showDivider;
        this.actionContent = actionContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionQueue animate = (ActionQueue) obj;
        animate.getClass();
        // Each content block is paired with the flag or object it depends on. The byte tag
        // distinguishes the SettingToggle variants built here.
        SettingToggle settingToggle = new SettingToggle(this.showHeader, this.headerContent, (byte) 0);
        // The xu keys are fixed per entry, so each entry keeps the same key across invocations.
        ActionQueue.scheduleFor(animate, new xu(-1314865028, true, settingToggle));
        SettingToggle settingToggle2 = new SettingToggle(this.showFooter, this.footerContent, (byte) 1);
        ActionQueue.scheduleFor(animate, new xu(1958694437, true, settingToggle2));
        // An easing entry separates the header and footer group from the title and icon group.
        ActionQueue.scheduleFor(animate, ComposeUtils.fastOutSlowInEasing);
        TaggedLambda l0Var = new TaggedLambda(this.theme, this.titleContent, (byte) 7);
        ActionQueue.scheduleFor(animate, new xu(-706307004, true, l0Var));
        TaggedLambda l0Var2 = new TaggedLambda(this.options, this.iconContent, (byte) 8);
        ActionQueue.scheduleFor(animate, new xu(923658851, true, l0Var2));
        ActionQueue.scheduleFor(animate, ComposeUtils.easeOutCubic);
        TaggedLambda l0Var3 = new TaggedLambda(this.settingsState, this.footerAction, (byte) 9);
        ActionQueue.scheduleFor(animate, new xu(-111376735, true, l0Var3));
        SettingToggle settingToggle3 = new SettingToggle(this.showDivider, this.actionContent, (byte) 2);
        ActionQueue.scheduleFor(animate, new xu(1518589120, true, settingToggle3));
        // The click entry carries enabled together with onClick, while the long-click entry
        // carries onLongClick alone.
        ClickToggle clickToggle = new ClickToggle(this.enabled, this.onClick);
        ActionQueue.scheduleFor(animate, new xu(-1146412321, true, clickToggle));
        TaggedContent taggedContent = new TaggedContent(this.onLongClick, (byte) 5);
        ActionQueue.scheduleFor(animate, new xu(483553534, true, taggedContent));
        // Throws NullPointerException if ContentDefaults.instance is null, before the fallback
        // entry is queued.
        ContentDefaults.instance.getClass();
        ActionQueue.scheduleFor(animate, ComposeUtils.fallback);
        TaggedContent taggedContent2 = new TaggedContent(this.modifier, (byte) 6);
        ActionQueue.scheduleFor(animate, new xu(-1338581725, true, taggedContent2));
        ActionQueue.scheduleFor(animate, ComposeUtils.easeInOutCubic);
        return Unit.INSTANCE;
    }
}
