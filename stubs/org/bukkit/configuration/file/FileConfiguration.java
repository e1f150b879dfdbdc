// Stand-in for the server API's FileConfiguration.
package org.bukkit.configuration.file;

import org.yaml.snakeyaml.Yaml;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            values = new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) {
        // Top-level keys only; Bukkit splits dotted paths into nested sections.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
