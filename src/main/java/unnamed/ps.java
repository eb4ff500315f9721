package unnamed;
public class ps {}
