package unnamed;

public interface SpanMatcher {

}
