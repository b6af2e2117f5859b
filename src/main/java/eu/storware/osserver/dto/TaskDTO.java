package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

/**
 * Full view of a task returned to a node, with its state, last message and progress counters.
 */
public record TaskDTO(String guid, String agentGuid, TaskType type, TaskState state, List<String> items, String destination,
        String message, long processedFiles, long processedBytes) {
}
