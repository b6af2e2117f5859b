package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

/**
 * Body for creating a task for an agent, with its items and destination.
 */
public record CreateTaskRequest(String agentGuid, TaskType type, List<String> items, String destination) {
}
