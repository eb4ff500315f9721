package unnamed;

public class cz {

}
