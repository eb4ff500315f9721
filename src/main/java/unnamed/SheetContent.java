package unnamed;

/** What a bottom sheet shows: its composable content and whether it may be dismissed. */
public class SheetContent {
    public Object content;
    public boolean dismissible = true;
}
