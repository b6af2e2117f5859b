package eu.storware.osserver.dto;

/**
 * Server-side file path that the task's stored paths are written to.
 */
public record DumpAllStoredPathsRequest(String path) {
}
