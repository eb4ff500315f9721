/*
 * A ChannelHub that also exposes an Assignment through getResult.
 */
package unnamed;

public interface ResultProvider2 extends ChannelHub {
   Assignment getResult();
}
