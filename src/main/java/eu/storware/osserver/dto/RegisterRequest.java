package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * Registration body; only a non-blank hostname is required.
 */
public record RegisterRequest(@NotBlank String hostname) {
}
