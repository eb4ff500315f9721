package unnamed;

public class OffsetValue {
    public Object packed;
}
