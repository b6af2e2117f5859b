/*
 * Checks that the holder closes a preview connection left idle too long while keeping a recently
 * opened one, and that opening an existing key again returns the same connection.
 */
package eu.storware.osserver.db;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DBPreviewConnectionHolderTest {

    @Inject
    DBPreviewConnectionHolder holder;

    @Test
    void closesIdleConnectionAndKeepsFreshOne() throws Exception {
        Path folder = Files.createTempDirectory("preview");
        Connection idle = holder.open("idle", folder.resolve("idle"));
        // The 1.2 second pause puts the idle connection past the idle limit used by action(),
        // while the fresh one, opened after the pause, stays within it.
        Thread.sleep(1200);
        Connection fresh = holder.open("fresh", folder.resolve("fresh"));

        holder.action();

        assertTrue(idle.isClosed());
        assertFalse(fresh.isClosed());
        // Opening the same key again hands back the cached instance instead of a new connection.
        assertSame(fresh, holder.open("fresh", folder.resolve("fresh")));
        holder.close("fresh");
        assertTrue(fresh.isClosed());
    }
}
