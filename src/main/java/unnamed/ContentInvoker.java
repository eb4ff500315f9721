/*
 * Contract for running content for one item with a composer and an int of change flags.
 */
package unnamed;

public interface ContentInvoker {
  void invoke(Object item, Callback content, Composer composer, int changed);
}
