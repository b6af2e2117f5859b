package eu.storware.osserver.enums;

/**
 * Task states; Db binds them to SQL parameters by their names.
 */
public enum TaskState {
    QUEUED, RUNNING, FINISHED, FAILED, CANCELLED
}
