package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

/**
 * What an agent receives as its next task: guid, type, items and destination.
 */
public record NextTaskDTO(String guid, TaskType type, List<String> items, String destination) {
}
