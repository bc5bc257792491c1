// Stand-in for the app's backend: the in-memory data, seeded at start from stubs/server/data/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    static final String FILES = "files/";

    /** Tables of rows; each row is a JSON object with a numeric "id". */
    public final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Token -> the account row it signs in (a "users" or "companies" row). */
    public final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** Phone -> the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name, served under /files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1000;

    /** Loads every seed-*.json of the data folder; tables of the same name are joined. */
    public static Store seeded() throws IOException {
        Store s = new Store();
        try (java.util.stream.Stream<Path> list = Files.list(dataDir())) {
            for (Path file : list.filter(f -> f.getFileName().toString().matches("seed.*\\.json")).sorted()
                    .collect(Collectors.toList())) {
                Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(
                        Files.newBufferedReader(file, StandardCharsets.UTF_8),
                        new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
                for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
                    for (Map<String, Object> row : e.getValue()) s.table(e.getKey()).add(normalize(row));
                }
            }
        }
        return s;
    }

    /** stubs/server/data, or the folder that the system property stubserver.data names. */
    static Path dataDir() {
        Path p = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        return Files.isDirectory(p) ? p : Paths.get(System.getProperty("user.dir"), "stubs/server/data");
    }

    /** Gson reads every JSON number as a double; whole numbers become ints so they print as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> normalize(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) out.put(e.getKey(), norm(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object norm(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return ((Double) v).intValue();
        if (v instanceof Map) return normalize((Map<String, Object>) v);
        if (v instanceof List) return ((List<Object>) v).stream().map(Store::norm).collect(Collectors.toList());
        return v;
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** Adds the row with a new id and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        row.put("id", nextId++);
        table(table).add(row);
        return row;
    }

    public String newToken() {
        return "t" + Long.toHexString(Double.doubleToLongBits(Math.random())) + (nextId++);
    }
}
