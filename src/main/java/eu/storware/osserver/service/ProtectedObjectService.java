/*
 * Keeps an agent's backup catalogue and the bytes behind it. A backup first records directories
 * and file metadata through save, which creates or updates protected_object rows keyed by agent
 * and path; a file whose content changed gets an UPLOADING object_version with its own transfer
 * guid. The agent then sends chunks to staging/<transferGuid> through transfer and ends with
 * transferFinished, which moves each file to storage/<versionGuid> and marks the version STORED.
 * cancelUpload and dropUnfinishedUploads remove uploads that will not finish. The browse, restore
 * and delete methods read the same rows and check in their queries that objects belong to the
 * task's agent.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.Db;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.ObjectType;
import eu.storware.osserver.enums.VersionState;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;

/**
 * Protected objects (files and directories of an agent) and their versions; the task's agent
 * scopes every object.
 */
@ApplicationScoped
public class ProtectedObjectService {

    /**
     * Example: "bytes 0-1023/4096" gives first 0 and last 1023; the total may be "*" and is only
     * matched, never used.
     */
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");
    /**
     * The end may be empty, as in "bytes=100-". Suffix ranges such as "bytes=-500", and lists of
     * ranges, do not match.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** Object columns with the newest stored version; the state of that version is the first parameter. */
    private static final String OBJECT = "SELECT o.guid, o.parent_guid, o.path, o.name, o.type, o.size, "
            + "o.modification_time, (SELECT v.guid FROM object_version v WHERE v.object_guid = o.guid AND v.state = ? "
            + "ORDER BY v.seq DESC LIMIT 1) FROM protected_object o ";
    /** The object at a path and everything under it: agent, path, then two prefixes with their lengths. */
    private static final String UNDER_PATH = "o.agent_guid = ? AND (o.path = ? OR LEFT(o.path, ?) = ? OR LEFT(o.path, ?) = ?)";

    /**
     * Size and time can be null, which is why they are compared with Objects.equals.
     */
    private record StoredVersion(String guid, Long size, Long modificationTime) {
    }

    /**
     * The transfer guid is kept so a version's staged file can be deleted along with its stored
     * file; it may be null.
     */
    private record Version(String guid, String transferGuid) {
    }

    @Inject
    Db db;

    @Inject
    TaskService taskService;

    @Inject
    DataFolder dataFolder;

    @Inject
    StagingSpaceMonitoringTimer stagingSpace;

    @Inject
    AsyncJobService asyncJobService;

    /**
     * The whole list is saved in one transaction, so a failure leaves none of it saved. Each
     * directory's parent is looked up by path when the directory is saved, so a parent must come
     * earlier in the list, or in an earlier call, to be linked.
     */
    @Transactional
    public List<BackupDirectoryResponse> backupDirectory(String taskGuid, List<DirMetadataRequest> req) {
        String agentGuid = agentOf(taskGuid);
        List<BackupDirectoryResponse> result = new ArrayList<>();
        for (DirMetadataRequest directory : req) {
            // Directories are saved without a size.
            String guid = save(agentGuid, directory.path(), ObjectType.DIRECTORY, null, directory.modificationTime());
            result.add(new BackupDirectoryResponse(directory.path(), guid));
        }
        return result;
    }

    /** A new UPLOADING version with a transfer guid, unless the newest stored one has the same size and time. */
    @Transactional
    public List<BackupMetadataResponse> backupMetadata(String taskGuid, List<FileMetadataRequest> req) {
        // This also runs as one transaction. save updates the object's own size and time before it
        // is compared with the newest stored version.
        String agentGuid = agentOf(taskGuid);
        List<BackupMetadataResponse> result = new ArrayList<>();
        for (FileMetadataRequest file : req) {
            String poGuid = save(agentGuid, file.path(), ObjectType.FILE, file.size(), file.modificationTime());
            Optional<StoredVersion> stored = newestStoredVersion(poGuid);
            // Example: a newest stored version of size 10 and time 5, against a request of 10 and
            // 5, returns that version with a null transfer guid and false, so nothing is uploaded.
            // Any difference, or no stored version at all, adds a new version to upload.
            if (stored.isPresent() && Objects.equals(stored.get().size(), file.size())
                    && Objects.equals(stored.get().modificationTime(), file.modificationTime())) {
                result.add(new BackupMetadataResponse(file.path(), poGuid, stored.get().guid(), null, false));
            } else {
                // The two guids name different files: the transfer guid names the staged file and
                // the version guid the stored one.
                String povGuid = UUID.randomUUID().toString();
                String transferGuid = UUID.randomUUID().toString();
                // The version carries the task guid so that dropUnfinishedUploads can find it when
                // the task ends.
                db.update("INSERT INTO object_version (guid, object_guid, task_guid, size, modification_time, state, "
                        + "transfer_guid) VALUES (?, ?, ?, ?, ?, ?, ?)", povGuid, poGuid, taskGuid, file.size(),
                        file.modificationTime(), VersionState.UPLOADING, transferGuid);
                result.add(new BackupMetadataResponse(file.path(), poGuid, povGuid, transferGuid, true));
            }
        }
        return result;
    }

    /** Writes a chunk at the offset of its "bytes first-last/total" content range into the staged file. */
    public void transfer(String taskGuid, String transferGuid, String contentRange, byte[] content) {
        // A transfer that is not an UPLOADING version of this task's agent is rejected with 404
        // before any byte is written.
        uploadingVersion(agentOf(taskGuid), transferGuid);
        // When staging space is low the answer is 507, before the range is even parsed.
        if (stagingSpace.isLow()) {
            throw new ApiException(507, "Staging space is low");
        }
        // A missing header becomes an empty string, which fails the match and gives 400.
        Matcher range = CONTENT_RANGE.matcher(contentRange == null ? "" : contentRange.trim());
        // The range must span the chunk exactly: "bytes 0-1023/4096" needs 1024 bytes, and 1000
        // bytes would give 400.
        if (!range.matches() || Long.parseLong(range.group(2)) - Long.parseLong(range.group(1)) + 1 != content.length) {
            throw new ApiException(400, "Content range " + contentRange + " does not fit " + content.length + " bytes");
        }
        // The file is opened without truncation, so chunks may arrive in any order; each lands at
        // its own offset and earlier chunks stay in place.
        try (FileChannel channel = FileChannel.open(staged(transferGuid), StandardOpenOption.CREATE,
                StandardOpenOption.WRITE)) {
            channel.write(ByteBuffer.wrap(content), Long.parseLong(range.group(1)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void cancelUpload(String taskGuid, String transferGuid) {
        // This is the same ownership check as in transfer, done before anything is dropped.
        uploadingVersion(agentOf(taskGuid), transferGuid);
        dropUpload(transferGuid);
    }

    /** Drops the versions of the task that are still uploading, and their staged files. */
    public void dropUnfinishedUploads(String taskGuid) {
        // There is no agent check here; the task guid alone selects the versions.
        db.list("SELECT transfer_guid FROM object_version WHERE task_guid = ? AND state = ?", rs -> rs.getString(1),
                taskGuid, VersionState.UPLOADING).forEach(this::dropUpload);
    }

    private void dropUpload(String transferGuid) {
        // The staged file is deleted first, then the row; a missing file is not an error.
        delete(staged(transferGuid));
        db.update("DELETE FROM object_version WHERE transfer_guid = ?", transferGuid);
    }

    /** Moves each staged file to storage; its version becomes STORED with the file's size. */
    public void transferFinished(String taskGuid, List<TransferFinishedDTO> list) {
        String agentGuid = agentOf(taskGuid);
        for (TransferFinishedDTO transfer : list) {
            // Each entry must still be an UPLOADING version of the agent, or the loop stops with
            // 404; entries handled before it keep their STORED state.
            String versionGuid = uploadingVersion(agentGuid, transfer.transferGuid());
            Path stored = dataFolder.storage().resolve(versionGuid);
            try {
                Path staged = staged(transfer.transferGuid());
                // No staged file means no chunk was sent, as happens for an empty file, so an
                // empty stored file is written instead.
                if (Files.exists(staged)) {
                    // REPLACE_EXISTING keeps the move from failing if storage already holds a file
                    // under this version guid.
                    Files.move(staged, stored, StandardCopyOption.REPLACE_EXISTING);
                } else {
                    Files.write(stored, new byte[0]);
                }
                // The stored size is the size of the file on disk, not the size the agent
                // declared.
                db.update("UPDATE object_version SET state = ?, size = ? WHERE guid = ?", VersionState.STORED,
                        Files.size(stored), versionGuid);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The children ordered by name; page n holds items n*size to (n+1)*size-1. */
    public List<ProtectedObjectDTO> children(String taskGuid, String parentGuid, FilterObjects filterObjects,
            long pageNumber, long pageSize) {
        String agentGuid = agentOf(taskGuid);
        // The parent must be one of the agent's objects, else the answer is 404.
        objectOfAgent(agentGuid, parentGuid);
        // The two type parameters encode the filter. DIRECTORIES gives (DIRECTORY, DIRECTORY),
        // FILES gives (FILE, FILE), and any other value, null included, gives (FILE, DIRECTORY),
        // so both types are listed.
        ObjectType first = filterObjects == FilterObjects.DIRECTORIES ? ObjectType.DIRECTORY : ObjectType.FILE;
        ObjectType second = filterObjects == FilterObjects.FILES ? ObjectType.FILE : ObjectType.DIRECTORY;
        // Example: page 2 with size 50 reads LIMIT 50 OFFSET 100, which is items 100 to 149.
        return db.list(OBJECT + "WHERE o.agent_guid = ? AND o.parent_guid = ? AND o.type IN (?, ?) ORDER BY o.name "
                + "LIMIT ? OFFSET ?", this::toObject, VersionState.STORED, agentGuid, parentGuid, first, second,
                pageSize, pageNumber * pageSize);
    }

    public ProtectedObjectDTO object(String taskGuid, String poGuid) {
        return objectOfAgent(agentOf(taskGuid), poGuid);
    }

    /** The destination and the objects named by the items of a restore task. */
    public RestoreMetadataDTO restoreMetadata(String taskGuid) {
        TaskDTO task = taskService.get(taskGuid);
        List<ProtectedObjectDTO> objects = new ArrayList<>();
        // Item guids that are unknown or belong to another agent are skipped silently, so the list
        // can be shorter than the task's items.
        for (String item : task.items()) {
            db.one(OBJECT + "WHERE o.agent_guid = ? AND o.guid = ?", this::toObject, VersionState.STORED,
                    task.agentGuid(), item).ifPresent(objects::add);
        }
        return new RestoreMetadataDTO(task.destination(), objects);
    }

    /** The stored content: all of it, or with "bytes=first-last" (or "first-") that part and 206. */
    public Response restoreTransfer(String taskGuid, String range, String poGuid, String povGuid) {
        // The version must be STORED and belong to the given object, and that object must belong
        // to the task's agent, else the answer is 404.
        db.one("SELECT v.guid FROM object_version v JOIN protected_object o ON o.guid = v.object_guid "
                + "WHERE v.guid = ? AND o.guid = ? AND v.state = ? AND o.agent_guid = ?", rs -> rs.getString(1),
                povGuid, poGuid, VersionState.STORED, agentOf(taskGuid))
                .orElseThrow(() -> ApiException.notFound("Unknown version " + povGuid));
        Path file = dataFolder.storage().resolve(povGuid);
        long total = size(file);
        if (range == null) {
            // Without a Range header the whole file goes out with 200.
            return Response.ok(part(file, 0, total)).build();
        }
        Matcher matcher = RANGE.matcher(range.trim());
        // A header that does not match sets first to total, which leads to the 416 answer below.
        long first = matcher.matches() ? Long.parseLong(matcher.group(1)) : total;
        // An end beyond the file is cut to its last byte. Example with 1000 bytes: "bytes=100-"
        // gives 100 to 999, and "bytes=990-5000" gives 990 to 999.
        long last = matcher.matches() && !matcher.group(2).isEmpty()
                ? Math.min(Long.parseLong(matcher.group(2)), total - 1)
                : total - 1;
        if (first >= total || first > last) {
            return Response.status(Response.Status.REQUESTED_RANGE_NOT_SATISFIABLE)
                    .header("Content-Range", "bytes */" + total).build();
        }
        // Example: "bytes=100-" on 1000 bytes sends 900 bytes with "bytes 100-999/1000".
        return Response.status(Response.Status.PARTIAL_CONTENT).entity(part(file, first, last - first + 1))
                .header("Content-Range", "bytes " + first + "-" + last + "/" + total).build();
    }

    /** Deletes the object, everything under its path, their versions and their files. */
    public void delete(String taskGuid, String poGuid) {
        String agentGuid = agentOf(taskGuid);
        // The subtree is found by path prefix, not by parent links, so objects saved without a
        // parent guid are still included.
        Object[] underPath = underPath(agentGuid, objectOfAgent(agentGuid, poGuid).path());
        List<Version> versions = db.list("SELECT v.guid, v.transfer_guid FROM object_version v "
                + "JOIN protected_object o ON o.guid = v.object_guid WHERE " + UNDER_PATH,
                rs -> new Version(rs.getString(1), rs.getString(2)), underPath);
        for (Version version : versions) {
            // Each version's stored file is deleted whatever its state; an uploading version has
            // no stored file yet, and deleteIfExists accepts that.
            delete(dataFolder.storage().resolve(version.guid()));
            if (version.transferGuid() != null) {
                delete(staged(version.transferGuid()));
            }
        }
        // The object rows go last. The versions were read beforehand because their guids are
        // needed to find the files.
        db.update("DELETE FROM protected_object o WHERE " + UNDER_PATH, underPath);
    }

    public AsyncJob deleteAsync(String taskGuid, String poGuid) {
        // The object is checked first, so an unknown object, or one of another agent, gets 404 now
        // rather than a failing job.
        object(taskGuid, poGuid);
        return asyncJobService.submit("delete of object " + poGuid, () -> delete(taskGuid, poGuid));
    }

    /** Every object of the agent with its newest stored version, ordered by path. */
    public List<ProtectedObjectDTO> objectsOfAgent(String agentGuid) {
        // Column 8 is null for an object with no stored version, such as a directory or a file
        // still uploading.
        return db.list(OBJECT + "WHERE o.agent_guid = ? ORDER BY o.path", this::toObject, VersionState.STORED,
                agentGuid);
    }

    /** Writes the path of every object of the task's agent, one a line, sorted; answers their number. */
    public int dumpPaths(String taskGuid, Path file) {
        List<String> paths = objectsOfAgent(agentOf(taskGuid)).stream().map(ProtectedObjectDTO::path).toList();
        try {
            // The file gets one path per line, and an existing file is overwritten.
            Files.write(file, paths);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return paths.size();
    }

    private String agentOf(String taskGuid) {
        // An unknown task guid fails here with 404, before the caller does any other work.
        return taskService.get(taskGuid).agentGuid();
    }

    private Optional<StoredVersion> newestStoredVersion(String poGuid) {
        // Versions are ordered by seq, so the highest seq is the newest.
        return db.one("SELECT guid, size, modification_time FROM object_version WHERE object_guid = ? AND state = ? "
                + "ORDER BY seq DESC LIMIT 1", rs -> new StoredVersion(rs.getString(1), rs.getObject(2, Long.class),
                        rs.getObject(3, Long.class)), poGuid, VersionState.STORED);
    }

    /**
     * This helper is shared within the package and is also used for metadata database files; a
     * missing file is not an error.
     */
    static void delete(Path path) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ProtectedObjectDTO objectOfAgent(String agentGuid, String poGuid) {
        // The answer is 404 both for unknown guids and for objects of another agent.
        return db.one(OBJECT + "WHERE o.agent_guid = ? AND o.guid = ?", this::toObject, VersionState.STORED, agentGuid,
                poGuid).orElseThrow(() -> ApiException.notFound("Unknown protected object " + poGuid));
    }

    private ProtectedObjectDTO toObject(ResultSet rs) throws SQLException {
        // The column order follows the OBJECT select list; an unknown type text makes valueOf
        // throw.
        return new ProtectedObjectDTO(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                ObjectType.valueOf(rs.getString(5)), rs.getObject(6, Long.class), rs.getObject(7, Long.class),
                rs.getString(8));
    }

    private static Object[] underPath(String agentGuid, String path) {
        // Example: "/a" gives the prefixes "/a/" and "/a\", both of length 3; a path that already
        // ends in the separator is used as it is.
        String slash = path.endsWith("/") ? path : path + "/";
        String backslash = path.endsWith("\\") ? path : path + "\\";
        return new Object[] { agentGuid, path, slash.length(), slash, backslash.length(), backslash };
    }

    private static long size(Path file) {
        try {
            return Files.size(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static StreamingOutput part(Path file, long first, long length) {
        return output -> {
            try (FileChannel channel = FileChannel.open(file)) {
                long sent = 0;
                while (sent < length) {
                    // transferTo may move fewer bytes than asked, so it is repeated from the new
                    // position until length bytes are sent.
                    sent += channel.transferTo(first + sent, length - sent, Channels.newChannel(output));
                }
            }
        };
    }

    private Path staged(String transferGuid) {
        return dataFolder.staging().resolve(transferGuid);
    }

    private String uploadingVersion(String agentGuid, String transferGuid) {
        // Returns the version guid, which names the stored file once the transfer finishes.
        return db.one("SELECT v.guid FROM object_version v JOIN protected_object o ON o.guid = v.object_guid "
                + "WHERE v.transfer_guid = ? AND v.state = ? AND o.agent_guid = ?", rs -> rs.getString(1),
                transferGuid, VersionState.UPLOADING, agentGuid)
                .orElseThrow(() -> ApiException.notFound("Unknown transfer " + transferGuid));
    }

    /** Finds or creates the agent's object at that path and stores its parent, size and modification time. */
    private String save(String agentGuid, String path, ObjectType type, Long size, Long modificationTime) {
        // Either separator counts, so Unix-style and Windows-style paths are both split.
        int separator = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        // Examples: "/a/b" has parent "/a", and "/a" has parent "/" through Math.max(separator,
        // 1). "/" and a bare "name" have no parent.
        String parentPath = separator < 0 || path.length() == 1 ? null : path.substring(0, Math.max(separator, 1));
        // A parent that is not saved yet leaves parent_guid null; it is not created here.
        String parentGuid = parentPath == null ? null : guidOfPath(agentGuid, parentPath).orElse(null);
        Optional<String> found = guidOfPath(agentGuid, path);
        if (found.isPresent()) {
            // An existing object keeps its type and name; only its parent, size and time change.
            db.update("UPDATE protected_object SET parent_guid = ?, size = ?, modification_time = ? WHERE guid = ?",
                    parentGuid, size, modificationTime, found.get());
            return found.get();
        }
        // Examples: "/a/b" gives "b" and "name" stays "name". A path ending in a separator, such
        // as "/", is its own name.
        String name = separator < 0 || separator == path.length() - 1 ? path : path.substring(separator + 1);
        String guid = UUID.randomUUID().toString();
        db.update("INSERT INTO protected_object (guid, agent_guid, parent_guid, path, name, type, size, "
                + "modification_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", guid, agentGuid, parentGuid, path, name, type,
                size, modificationTime);
        return guid;
    }

    private Optional<String> guidOfPath(String agentGuid, String path) {
        return db.one("SELECT guid FROM protected_object WHERE agent_guid = ? AND path = ?", rs -> rs.getString(1),
                agentGuid, path);
    }
}
