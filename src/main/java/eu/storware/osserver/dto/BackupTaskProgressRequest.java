package eu.storware.osserver.dto;

/**
 * Backup progress counters, passed on by the task controller to TaskService.updateProgress.
 */
public record BackupTaskProgressRequest(long processedFiles, long processedBytes) {
}
