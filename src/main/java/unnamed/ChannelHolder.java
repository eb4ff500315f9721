package unnamed;

/**
 * What an alert dialog hands its decorator (ThemeDefaults2.Decorate; Material's
 * BasicAlertDialogOverrideScope): the dismiss request, the dialog's modifier, its window properties
 * and the content to host. ComposeLambda6 kind 8 restarts a renderer of it.
 */
public final class ChannelHolder {
    public final Supplier onDismissRequest;
    public final Modifier4 modifier;
    public final ContentColors properties;
    /** The dialog's content: a composable lambda (content(composer, changed)). */
    public final Object content;

    public ChannelHolder(Supplier onDismissRequest, Modifier4 modifier, ContentColors properties, Object content) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }
}
