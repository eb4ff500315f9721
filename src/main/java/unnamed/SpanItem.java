package unnamed;

public class SpanItem {

}
