package eu.storware.osserver.featuretoggle.manager.usecase;

/**
 * A toggle id with its enabled flag, as read from feature_toggle.
 */
public record FeatureToggle(String id, boolean enabled) {
}
