package eu.storware.osserver.enums;

/**
 * Kinds of task: backup, restore or purge, bound to SQL by name.
 */
public enum TaskType {
    BACKUP, RESTORE, PURGE
}
