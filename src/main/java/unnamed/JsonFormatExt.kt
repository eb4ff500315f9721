package unnamed

/**
 * Decodes text with the serializer of T (its companion's serializer()).
 */
inline fun <reified T> JsonFormat.decodeFromString(text: String): T =
    decodeFromString<T>(JsonFormat.serializerFor(T::class.java), text)

inline fun <reified T> JsonFormat.encodeToString(value: T): String =
    encodeToString(JsonFormat.serializerFor(T::class.java), value)
