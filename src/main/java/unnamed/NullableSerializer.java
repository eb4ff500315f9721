/*
 * Writes and reads a value that may be null. A non-null value is written as a not-null mark
 * followed by the value encoded through Serializers.key; a null value is written as an explicit
 * null.
 */
package unnamed;

public final class NullableSerializer implements Serializer
{
    public final PrimitiveDescriptor descriptor;
    
    public NullableSerializer()
    {
        Serializers key = Serializers.key;
        this.descriptor = new PrimitiveDescriptor(Serializers.serializer);
    }
    
    @Override
    public final Object deserialize(Decoder decoder)
    {
        // Without the mark nothing more is read, so a null written by serialize comes back as
        // null.
        if (decoder.decodeNotNullMark())
        {
            Serializers key = Serializers.key;
            
            return decoder.decodeValue(key);
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public final SerialDescriptor getDescriptor()
    {
        return this.descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        if (value != null)
        {
            Serializers key = Serializers.key;
            
            // The mark must come before the value so that deserialize knows a value follows.
            encoder.encodeNotNullMark();
            encoder.encodeValue(key, value);
        }
        else
        {
            encoder.encodeNull();
        }
    }
    
    /**
     * Every NullableSerializer equals every other one, since the check compares only the exact
     * class; null or any other class never matches.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj == null)
            {
                return false;
            }
            else if (NullableSerializer.class == obj.getClass())
            {
                NullableSerializer other = (NullableSerializer)obj;
                Serializers key1 = Serializers.key;
                
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }
    
    /**
     * All instances share this hash, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode()
    {
        return Serializers.key.hashCode();
    }
}
