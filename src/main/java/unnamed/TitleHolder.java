package unnamed;

public final class TitleHolder {
    public final ContentSource value;
    public final String title;

    public TitleHolder(ContentSource value) {
        // Throws ClassCastException unless value is a property reference (PropertyBase; TitledSource in the
        // other naming): the title is its name, read once, here.
        String title = ((PropertyBase) value).name;
        this.value = value;
        this.title = title;
    }
}
