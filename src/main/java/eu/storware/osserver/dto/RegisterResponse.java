package eu.storware.osserver.dto;

/**
 * Guid and secret issued to a newly registered agent.
 */
public record RegisterResponse(String guid, String secret) {
}
