package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;

/**
 * New task state with a message, sent by a node or an agent.
 */
public record TaskStateRequest(TaskState state, String message) {
}
