package eu.storware.osserver.dto;

/**
 * New enabled flag for a toggle; the id comes from the URL.
 */
public record UpdateFeatureToggleRequest(boolean enabled) {
}
