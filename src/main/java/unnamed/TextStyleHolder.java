package unnamed;

public class TextStyleHolder {
    public TextStyle body;
    public TextStyle label;
    public TextStyle small;
    public TextStyle title;
    public TextStyle caption;
    public TextStyle counter;
}
