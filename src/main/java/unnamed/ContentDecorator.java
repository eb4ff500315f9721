package unnamed;

/**
 * Hosts an alert dialog (Material's BasicAlertDialogOverride): the value of ThemeDefaults2.DefaultShape,
 * which ThemeDefaults2.Decorate hands the dialog's dismiss request, modifier, properties and content.
 */
public interface ContentDecorator {
    void decorate(ChannelHolder scope, Composer composer, int changed);
}
