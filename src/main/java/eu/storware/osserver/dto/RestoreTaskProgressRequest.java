package eu.storware.osserver.dto;

/**
 * Restore progress counters, stored through the same progress call as backup.
 */
public record RestoreTaskProgressRequest(long restoredFiles, long restoredBytes) {
}
