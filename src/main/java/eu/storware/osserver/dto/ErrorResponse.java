package eu.storware.osserver.dto;

/**
 * The JSON error body that the exception mappers send, holding one message.
 */
public record ErrorResponse(String message) {
}
