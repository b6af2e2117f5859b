/*
 * Checks two parts of the feature toggle banner. display() writes all toggles in a single log
 * record, each shown as name: enabled or name: disabled. OnlyOncePredicate answers false on its
 * first call and true on every call after it. The log output is caught by attaching a
 * java.util.logging handler to the logger named after the service class.
 */
package eu.storware.osserver.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleStore;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class FeatureToggleBannerServiceTest {

    @Inject
    FeatureToggleBannerService bannerService;

    @Inject
    FeatureToggleBannerService.OnlyOncePredicate onlyOnce;

    @Inject
    FeatureToggleStore featureToggleStore;

    @Test
    void bannerNamesEveryToggleWithItsState() {
        featureToggleStore.set("banner-on", true);
        featureToggleStore.set("banner-off", false);
        // A concurrent list is used because publish runs on whichever thread does the logging.
        List<String> messages = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(FeatureToggleBannerService.class.getName());
        logger.addHandler(handler);
        // The handler is removed in finally, so if display() throws it does not keep collecting
        // records for later tests.
        try {
            bannerService.display();
        } finally {
            logger.removeHandler(handler);
        }
        // Exactly one record is expected, so both toggles must appear in the same message, which
        // is checked next.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("banner-on: enabled"), messages.get(0));
        assertTrue(messages.get(0).contains("banner-off: disabled"), messages.get(0));
    }

    @Test
    void predicateLetsTheFirstRunThroughAndSkipsTheRest() {
        // The first call yields false and every later call yields true, regardless of the
        // argument, which here is null.
        assertFalse(onlyOnce.test(null));
        assertTrue(onlyOnce.test(null));
        assertTrue(onlyOnce.test(null));
    }
}
