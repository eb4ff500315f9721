package unnamed;

public class hm {

}
