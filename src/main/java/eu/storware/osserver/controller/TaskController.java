/*
 * Task lifecycle endpoints, split by role. A NODE creates, fetches and deletes tasks and asks
 * whether all are finished, while an AGENT pulls its next task by the sbr-agent-guid header and
 * reports progress; both roles may change a task's state. Every method delegates to TaskService
 * and wraps the result in a response record.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.BooleanDTO;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.CreateTaskResponse;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.service.TaskService;

@Path("/tasks")
public class TaskController {

    @Inject
    TaskService taskService;

    @POST
    @RolesAllowed("NODE")
    public CreateTaskResponse create(CreateTaskRequest ctr) {
        // Only the new task's guid is returned; GET /tasks/{guid} gives its full state.
        return new CreateTaskResponse(taskService.create(ctr.agentGuid(), ctr.type(), ctr.items(), ctr.destination()));
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed("NODE")
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @GET
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public TaskDTO getTask(@PathParam("guid") String taskGuid) {
        return taskService.get(taskGuid);
    }

    /** The agent's oldest queued task, now running; no content when none is queued. */
    @GET
    @Path("/next")
    @RolesAllowed("AGENT")
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") String agentGuid) {
        // The mapping keeps guid, type, items and destination, and drops state, message and
        // progress counters.
        return taskService.next(agentGuid)
                .map(task -> new NextTaskDTO(task.guid(), task.type(), task.items(), task.destination()))
                .orElse(null);
    }

    @DELETE
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("guid") String taskGuid) {
        taskService.delete(taskGuid);
    }

    @PUT
    @Path("/{guid}/backup-progress")
    @RolesAllowed("AGENT")
    public void updateBackupTaskProgress(@PathParam("guid") String taskGuid, BackupTaskProgressRequest request) {
        // Backup and restore progress go through the same TaskService call, so processed and
        // restored counts arrive as the same two arguments; as primitive longs, fields missing
        // from the JSON bind to 0.
        taskService.updateProgress(taskGuid, request.processedFiles(), request.processedBytes());
    }

    @PUT
    @Path("/{guid}/restore-progress")
    @RolesAllowed("AGENT")
    public void updateRestoreTaskProgress(@PathParam("guid") String taskGuid, RestoreTaskProgressRequest request) {
        taskService.updateProgress(taskGuid, request.restoredFiles(), request.restoredBytes());
    }

    @PUT
    @Path("/{guid}/state")
    @RolesAllowed({ "NODE", "AGENT" })
    public AsyncJobGuidResponse updateState(@PathParam("guid") String taskGuid, TaskStateRequest taskStateRequest) {
        // TaskService returns an AsyncJob for the change; only its guid is sent, and its status is
        // then polled at /async-job/{guid}.
        return new AsyncJobGuidResponse(
                taskService.updateState(taskGuid, taskStateRequest.state(), taskStateRequest.message()).getGuid());
    }
}
