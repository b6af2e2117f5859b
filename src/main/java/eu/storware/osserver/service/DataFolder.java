package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The folders under osserver.data-dir: staging/ (uploads by transfer guid), storage/ (stored
 * versions by version guid) and metadata/ (prepared metadata databases by task guid).
 */
@ApplicationScoped
public class DataFolder {

    @ConfigProperty(name = "osserver.data-dir")
    String dataDir;

    public Path staging() {
        return folder("staging");
    }

    public Path storage() {
        return folder("storage");
    }

    public Path metadata() {
        return folder("metadata");
    }

    private Path folder(String name) {
        try {
            return Files.createDirectories(Path.of(dataDir, name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
