package unnamed;

public class BoxedOffset {

}
