package unnamed;
public class LongObjectMap {}
