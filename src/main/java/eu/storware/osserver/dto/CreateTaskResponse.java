package eu.storware.osserver.dto;

/**
 * Guid of a newly created task, as returned by POST /tasks.
 */
public record CreateTaskResponse(String guid) {
}
