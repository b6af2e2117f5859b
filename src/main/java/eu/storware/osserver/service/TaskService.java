/*
 * Tracks the tasks that agents poll and report on. create queues a task with its ordered items,
 * next lets an agent claim its oldest queued task, and updateProgress and updateState record what
 * the agent reports. When a task reaches an ended state, the state job hands cleanup to
 * ProtectedObjectService, which removes the task's uploads that never finished. Every read goes
 * through toTask, which loads the items with a second query.
 */
package eu.storware.osserver.service;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.Db;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;

@ApplicationScoped
public class TaskService {

    private static final Set<TaskState> ENDED = Set.of(TaskState.FINISHED, TaskState.FAILED, TaskState.CANCELLED);
    /**
     * toTask reads these columns by name, so the two must stay in step.
     */
    private static final String COLUMNS = "guid, agent_guid, type, state, destination, message, processed_files, processed_bytes";

    @Inject
    Db db;

    @Inject
    AgentService agentService;

    @Inject
    AsyncJobService asyncJobService;

    @Inject
    ProtectedObjectService protectedObjectService;

    /**
     * The task and its items are inserted in one transaction. An unknown agent fails with 404
     * before anything is written.
     */
    @Transactional
    public String create(String agentGuid, TaskType type, List<String> items, String destination) {
        agentService.checkExists(agentGuid);
        String guid = UUID.randomUUID().toString();
        db.update("INSERT INTO task (guid, agent_guid, type, state, destination) VALUES (?, ?, ?, ?, ?)",
                guid, agentGuid, type, TaskState.QUEUED, destination);
        // A null item list creates a task with no items; position keeps the given order.
        for (int i = 0; items != null && i < items.size(); i++) {
            db.update("INSERT INTO task_item (task_guid, position, item) VALUES (?, ?, ?)", guid, i, items.get(i));
        }
        return guid;
    }

    public boolean allFinished() {
        // True when nothing is QUEUED or RUNNING, including when there are no tasks at all.
        return db.one("SELECT COUNT(*) FROM task WHERE state IN (?, ?)", rs -> rs.getLong(1),
                TaskState.QUEUED, TaskState.RUNNING).orElse(0L) == 0;
    }

    public TaskDTO get(String guid) {
        return db.one("SELECT " + COLUMNS + " FROM task WHERE guid = ?", this::toTask, guid)
                .orElseThrow(() -> ApiException.notFound("Unknown task " + guid));
    }

    /** The agent's oldest QUEUED task, now RUNNING. */
    public Optional<TaskDTO> next(String agentGuid) {
        // Tasks are tried oldest first by seq.
        for (TaskDTO task : db.list("SELECT " + COLUMNS + " FROM task WHERE agent_guid = ? AND state = ? ORDER BY seq",
                this::toTask, agentGuid, TaskState.QUEUED)) {
            // The update only succeeds while the row is still QUEUED, so two concurrent polls
            // cannot claim the same task; the poll that gets 0 rows moves on to the next task. The
            // returned DTO was read before the update and still shows QUEUED.
            if (db.update("UPDATE task SET state = ? WHERE guid = ? AND state = ?",
                    TaskState.RUNNING, task.guid(), TaskState.QUEUED) == 1) {
                return Optional.of(task);
            }
        }
        return Optional.empty();
    }

    public void delete(String guid) {
        if (db.update("DELETE FROM task WHERE guid = ?", guid) == 0) {
            throw ApiException.notFound("Unknown task " + guid);
        }
    }

    public void updateProgress(String guid, long files, long bytes) {
        if (db.update("UPDATE task SET processed_files = ?, processed_bytes = ? WHERE guid = ?", files, bytes, guid) == 0) {
            throw ApiException.notFound("Unknown task " + guid);
        }
    }

    /** Stores the state at once; the job then drops the unfinished uploads of an ended task. */
    public AsyncJob updateState(String guid, TaskState state, String message) {
        // Any state is written, and it is stored before the job runs, so a failing job does not
        // undo it.
        if (db.update("UPDATE task SET state = ?, message = ? WHERE guid = ?", state, message, guid) == 0) {
            throw ApiException.notFound("Unknown task " + guid);
        }
        return asyncJobService.submit("state of task " + guid, () -> {
            // For states other than FINISHED, FAILED and CANCELLED the job does nothing.
            if (ENDED.contains(state)) {
                protectedObjectService.dropUnfinishedUploads(guid);
            }
        });
    }

    private TaskDTO toTask(ResultSet rs) throws SQLException {
        String guid = rs.getString("guid");
        // Each task row costs one extra query for its items.
        List<String> items = db.list("SELECT item FROM task_item WHERE task_guid = ? ORDER BY position",
                r -> r.getString(1), guid);
        return new TaskDTO(guid, rs.getString("agent_guid"), TaskType.valueOf(rs.getString("type")),
                TaskState.valueOf(rs.getString("state")), items, rs.getString("destination"), rs.getString("message"),
                rs.getLong("processed_files"), rs.getLong("processed_bytes"));
    }
}
