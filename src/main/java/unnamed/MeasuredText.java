package unnamed;

public class MeasuredText {
    public long size;
}
