package eu.storware.osserver.dto;

/**
 * Guid and secret sent back after a re-registration.
 */
public record ReRegisterResponse(String guid, String secret) {
}
