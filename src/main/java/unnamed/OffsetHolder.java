package unnamed;

public class OffsetHolder {
    public float value;
}
