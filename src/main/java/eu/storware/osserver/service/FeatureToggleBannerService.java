/*
 * Writes the current feature toggles to the log as one banner. The scheduler fires display every
 * 60 minutes, starting 30 seconds after start-up, and OnlyOncePredicate makes it skip every run
 * after the first.
 */
package eu.storware.osserver.service;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.logging.Logger;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleStore;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

/**
 * Logs one banner with every feature toggle and its state, once, shortly after start.
 */
@ApplicationScoped
public class FeatureToggleBannerService {

    private static final Logger LOG = Logger.getLogger(FeatureToggleBannerService.class);

    /** Lets the first run through and skips every later one. */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean ran = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            // getAndSet returns the previous flag. It is false on the first call, so that run goes
            // ahead, and true on every later call, so those runs are skipped. Because it is
            // atomic, two overlapping calls cannot both see false.
            return ran.getAndSet(true);
        }
    }

    @Inject
    FeatureToggleStore featureToggleStore;

    @Scheduled(every = "60m", delay = 30, delayUnit = TimeUnit.SECONDS, skipExecutionIf = OnlyOncePredicate.class)
    void display() {
        StringBuilder banner = new StringBuilder("\n========== Feature toggles ==========\n");
        // Toggles appear in the order the store returns them.
        for (FeatureToggle toggle : featureToggleStore.list()) {
            banner.append("  ").append(toggle.id()).append(": ").append(toggle.enabled() ? "enabled" : "disabled")
                    .append('\n');
        }
        LOG.info(banner.append("=====================================").toString());
    }
}
