package eu.storware.osserver.dto;

/**
 * Wraps a single boolean so that it is sent as a JSON object.
 */
public record BooleanDTO(boolean value) {
}
