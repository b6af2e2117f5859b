package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * Re-registration body; guid, secret and hostname must all be non-blank.
 */
public record ReRegisterRequest(@NotBlank String guid, @NotBlank String secret, @NotBlank String hostname) {
}
