/*
 * Checks that SettingsStore.writeFile and readFile carry a map of strings and string sets through
 * a file encoded as PreferencesProto and back unchanged. It also checks that bytes the schema does
 * not know survive a parse and a rewrite, and that a file missing its last byte fails to read.
 * Each test writes into its own fresh temp directory, so no test depends on another.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import org.junit.Test;

/** The preferences file: the store's values go to disk as the first commit's PreferencesProto and come back whole. */
public class PreferencesFileTest {

    @Test
    public void valuesRoundTripThroughThePreferencesProto() throws Exception {
        // The datastore subdirectory does not exist yet, so the read-back assertions can only pass
        // if writeFile creates it.
        File file = new File(Files.createTempDirectory("prefs").toFile(), "datastore/daybook.preferences_pb");
        StringBuilder saved = new StringBuilder();
        // Builds text of over 100,000 characters that mixes non-ASCII characters in, so the value
        // needs multi-byte UTF-8 and a length prefix longer than one byte.
        while (saved.length() < 100_000) {
            saved.append("{\"cells\":\"é·").append(saved.length()).append("\"}");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("theme", "dark");
        values.put("saved_game_trail", saved.toString());
        // The empty string is a member too, so an empty entry must come back as well.
        values.put("saved_games", new LinkedHashSet<>(Arrays.asList("trail|1", "sand|2", "")));
        SettingsStore.writeFile(file, values);

        // Map and Set equality ignore order, so only the keys and values have to match.
        assertEquals(values, SettingsStore.readFile(file));
        try (FileInputStream input = new FileInputStream(file)) {
            Map proto = PreferencesProto.parseFrom(input).getPreferencesMap();
            assertEquals("dark", ((ValueProto) proto.get("theme")).getString());
            assertEquals(3, proto.size());
        }
    }

    /** Fields the schema does not know (a newer app's file) are kept (UnknownFieldSetLite) and written back as they came. */
    @Test
    public void unknownFieldsSurviveAReadAndAWrite() throws Exception {
        File file = new File(Files.createTempDirectory("prefs").toFile(), "daybook.preferences_pb");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("theme", "dark");
        SettingsStore.writeFile(file, values);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(Files.readAllBytes(file.toPath()));
        // Field 9 varint 300, field 10 bytes "hi", field 11 fixed32.
        bytes.write(new byte[]{0x48, (byte) 0xAC, 0x02, 0x52, 2, 'h', 'i', 0x5D, 1, 2, 3, 4});
        byte[] in = bytes.toByteArray();
        PreferencesProto proto = PreferencesProto.parseFrom(new ByteArrayInputStream(in));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Flushing before the comparison makes sure every buffered byte has reached the byte
        // stream.
        CodedOutput output = new CodedOutput(out, 64);
        proto.writeTo(output);
        output.flush();
        // The size has to count the unknown fields, or it would fall short of the input length.
        assertEquals(in.length, proto.computeSize(null));
        assertArrayEquals(in, out.toByteArray());
    }

    /** A file cut off inside a field is not read as fewer values: ByteArrayReader's truncation error fails the read. */
    @Test
    public void aTruncatedFileFailsWithTheProtocolMessageError() throws Exception {
        File file = new File(Files.createTempDirectory("prefs").toFile(), "daybook.preferences_pb");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("theme", "dark");
        SettingsStore.writeFile(file, values);
        byte[] whole = Files.readAllBytes(file.toPath());
        // Dropping the final byte cuts the last field short.
        Files.write(file.toPath(), Arrays.copyOf(whole, whole.length - 1));
        Throwable failure = assertThrows(Exception.class, () -> SettingsStore.readFile(file));
        // Walks down the causes until it reaches a zc0 or runs out of causes; the message is then
        // checked on whichever exception it stopped at.
        while (!(failure instanceof zc0) && failure.getCause() != null) {
            failure = failure.getCause();
        }
        assertTrue(failure.getMessage(), failure.getMessage().startsWith("While parsing a protocol message, the input ended unexpectedly"));
    }
}
