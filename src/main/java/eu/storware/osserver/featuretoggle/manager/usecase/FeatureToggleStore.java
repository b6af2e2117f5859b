package eu.storware.osserver.featuretoggle.manager.usecase;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Db;

/**
 * The feature toggles in the database.
 */
@ApplicationScoped
public class FeatureToggleStore {

    @Inject
    Db db;

    public List<FeatureToggle> list() {
        return db.list("SELECT id, enabled FROM feature_toggle ORDER BY id",
                rs -> new FeatureToggle(rs.getString(1), rs.getBoolean(2)));
    }

    /** Sets the toggle, creating it when it is new. */
    public void set(String id, boolean enabled) {
        db.update("MERGE INTO feature_toggle (id, enabled) KEY (id) VALUES (?, ?)", id, enabled);
    }
}
