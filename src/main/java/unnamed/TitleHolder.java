package unnamed;

public final class TitleHolder {
    public final ContentSource value;
    public final String title;

    public TitleHolder(ContentSource value) {
        // Throws ClassCastException unless value is a TitledSource. The title is read once, here.
        String title = ((TitledSource) value).title;
        this.value = value;
        this.title = title;
    }
}
