package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * Agent login body; guid and secret must both be non-blank.
 */
public record LoginRequest(@NotBlank String guid, @NotBlank String secret) {
}
