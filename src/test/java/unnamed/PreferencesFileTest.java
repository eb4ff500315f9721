package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import org.junit.Test;

/** The preferences file (issue 11): the store's values go to disk as the first commit's PreferencesProto and come back whole. */
public class PreferencesFileTest {

    @Test
    public void valuesRoundTripThroughThePreferencesProto() throws Exception {
        File file = new File(Files.createTempDirectory("prefs").toFile(), "datastore/daybook.preferences_pb");
        StringBuilder saved = new StringBuilder();
        while (saved.length() < 100_000) {
            saved.append("{\"cells\":\"é·").append(saved.length()).append("\"}");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("theme", "dark");
        values.put("saved_game_trail", saved.toString());
        values.put("saved_games", new LinkedHashSet<>(Arrays.asList("trail|1", "sand|2", "")));
        SettingsStore.writeFile(file, values);

        assertEquals(values, SettingsStore.readFile(file));
        try (FileInputStream input = new FileInputStream(file)) {
            Map proto = PreferencesProto.parseFrom(input).getPreferencesMap();
            assertEquals("dark", ((ValueProto) proto.get("theme")).getString());
            assertEquals(3, proto.size());
        }
    }
}
