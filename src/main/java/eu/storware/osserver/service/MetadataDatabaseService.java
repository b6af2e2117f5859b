/*
 * Builds, serves and removes a per-task H2 snapshot of protected objects. prepare runs write as an
 * async job, which recreates the database and fills it from ProtectedObjectService.objectsOfAgent.
 * The connection opened there stays with the connection holder, keyed by task guid, until download
 * or release closes it. Both download and release reach the file through file, which rejects task
 * guids that lead outside the metadata folder.
 */
package eu.storware.osserver.service;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.StreamingOutput;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.exception.ApiException;

/**
 * The metadata database of a task: an H2 file metadata/&lt;taskGuid&gt; (user sa, no password) with
 * the objects of the task's agent and their newest stored version.
 */
@ApplicationScoped
public class MetadataDatabaseService {

    @Inject
    TaskService taskService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    AsyncJobService asyncJobService;

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @Inject
    DataFolder dataFolder;

    public AsyncJob prepare(String taskGuid) {
        // The task is looked up before the job is submitted, so an unknown task fails with 404 at
        // once rather than inside the job.
        String agentGuid = taskService.get(taskGuid).agentGuid();
        return asyncJobService.submit("metadata database of task " + taskGuid, () -> write(taskGuid, agentGuid));
    }

    /** Closes the held connection and streams the database file. */
    public StreamingOutput download(String taskGuid) {
        connectionHolder.close(taskGuid);
        Path file = file(taskGuid);
        if (!Files.exists(file)) {
            throw ApiException.notFound("No metadata database prepared for task " + taskGuid);
        }
        return output -> Files.copy(file, output);
    }

    public void release(String taskGuid) {
        connectionHolder.close(taskGuid);
        ProtectedObjectService.delete(file(taskGuid));
    }

    private void write(String taskGuid, String agentGuid) throws Exception {
        // Releasing first deletes any earlier file, so a second prepare does not run CREATE TABLE
        // on an existing table. It also runs the folder check in file before anything is opened.
        release(taskGuid);
        // The database is named by the bare task guid; H2 stores it as taskGuid.mv.db, the name
        // that file looks for.
        Connection connection = connectionHolder.open(taskGuid, dataFolder.metadata().resolve(taskGuid));
        try (Statement statement = connection.createStatement()) {
            // parent_guid, size, modification_time and version_guid may be null: for root objects,
            // for directories without a size, and for objects with no stored version.
            statement.execute("CREATE TABLE protected_object (guid VARCHAR(36) PRIMARY KEY, parent_guid VARCHAR(36), "
                    + "path VARCHAR(4096) NOT NULL, name VARCHAR(1024) NOT NULL, type VARCHAR(16) NOT NULL, "
                    + "size BIGINT, modification_time BIGINT, version_guid VARCHAR(36))");
        }
        try (PreparedStatement insert = connection.prepareStatement(
                "INSERT INTO protected_object VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
            for (ProtectedObjectDTO object : protectedObjectService.objectsOfAgent(agentGuid)) {
                insert.setString(1, object.guid());
                insert.setString(2, object.parentGuid());
                insert.setString(3, object.path());
                insert.setString(4, object.name());
                insert.setString(5, object.type().name());
                // setObject keeps a null Long as SQL NULL instead of turning it into 0.
                insert.setObject(6, object.size());
                insert.setObject(7, object.modificationTime());
                insert.setString(8, object.versionGuid());
                insert.addBatch();
            }
            // All rows go in one batch. The connection is not closed here; it stays with the
            // holder.
            insert.executeBatch();
        }
    }

    private Path file(String taskGuid) {
        Path file = dataFolder.metadata().resolve(taskGuid + ".mv.db").normalize();
        // Example: a task guid of "../x" normalizes to a file whose parent is not the metadata
        // folder, so the request is answered as not found.
        if (!dataFolder.metadata().normalize().equals(file.getParent())) {
            throw ApiException.notFound("No metadata database prepared for task " + taskGuid);
        }
        return file;
    }
}
