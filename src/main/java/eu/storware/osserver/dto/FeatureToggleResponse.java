package eu.storware.osserver.dto;

/**
 * One feature toggle as listed by the feature-toggles endpoint.
 */
public record FeatureToggleResponse(String id, boolean enabled) {
}
