package eu.storware.osserver.dto;

/**
 * Token returned to an agent by AgentService.login.
 */
public record LoginResponse(String token) {
}
