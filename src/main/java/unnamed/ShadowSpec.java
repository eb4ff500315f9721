package unnamed;

public class ShadowSpec {

}
