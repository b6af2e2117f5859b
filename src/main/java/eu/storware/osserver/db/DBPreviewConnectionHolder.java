/*
 * Caches H2 file connections to prepared metadata databases between requests. open() reuses a held
 * connection that is still open, or opens a new one, and stamps the time of use; close() removes
 * the connection and closes it; the sweep closes those idle too long. A returned Connection can be
 * closed by the sweep or by close() while a caller still holds it.
 */
package eu.storware.osserver.db;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/**
 * Holds one open connection per prepared metadata database, by task guid, with its last use;
 * action() closes those unused for longer than osserver.metadata.preview-idle-timeout.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);

    private record Held(Connection connection, Instant lastUse) {
    }

    @ConfigProperty(name = "osserver.metadata.preview-idle-timeout", defaultValue = "1m")
    Duration idleTimeout;

    private final Map<String, Held> connections = new ConcurrentHashMap<>();

    /** The connection to the H2 database at that path (without ".mv.db"), opened when none is held. */
    public Connection open(String taskGuid, Path database) throws SQLException {
        Held held = connections.get(taskGuid);
        // A held connection found closed is replaced rather than handed out. The URL is H2's file
        // prefix plus the absolute path, so a database at /data/t1/meta gives
        // jdbc:h2:file:/data/t1/meta.
        Connection connection = held != null && !held.connection().isClosed() ? held.connection()
                : DriverManager.getConnection("jdbc:h2:file:" + database.toAbsolutePath(), "sa", "");
        connections.put(taskGuid, new Held(connection, Instant.now()));
        return connection;
    }

    public void close(String taskGuid) {
        Held held = connections.remove(taskGuid);
        if (held != null) {
            try {
                held.connection().close();
            } catch (SQLException e) {
                LOG.warnf(e, "Closing the metadata database of task %s failed", taskGuid);
            }
        }
    }

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        // With the default 1m timeout and a sweep each minute, a connection last used at 10:00:30
        // survives the 10:01:00 sweep and is closed at 10:02:00, so an idle connection can live
        // nearly twice the timeout.
        Instant idleSince = Instant.now().minus(idleTimeout);
        // ConcurrentHashMap's forEach tolerates close() removing entries during the iteration.
        connections.forEach((taskGuid, held) -> {
            if (held.lastUse().isBefore(idleSince)) {
                close(taskGuid);
            }
        });
    }
}
