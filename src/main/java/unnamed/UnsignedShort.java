/*
 * Wraps a short and orders and prints it as an unsigned 16-bit value, while equality and hashing
 * use the raw short.
 */
package unnamed;

public final class UnsignedShort implements Comparable
{
	public final short value;
	
	public UnsignedShort(short value)
	{
		super();
		this.value = value;
	}
	
	@Override
	public final int compareTo(Object obj)
	{
		short value2 = ((UnsignedShort) obj).value;
		// Masking with 0xFFFF reads the bits as unsigned, so (short) -1 becomes 65535 and sorts
		// above 1.
		int b1 = value & 0xFFFF;
		int b2 = value2 & 0xFFFF;
		return ListUtils2.compareInts(b1, b2);
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof UnsignedShort && value == ((UnsignedShort) obj).value;
	}
	
	@Override
	public final int hashCode()
	{
		return Short.hashCode(value);
	}
	
	@Override
	public final String toString()
	{
		return String.valueOf(value & 0xFFFF);
	}
	
}
