package eu.storware.osserver.dto;

/**
 * Guid of a started background job, for polling at /async-job.
 */
public record AsyncJobGuidResponse(String guid) {
}
