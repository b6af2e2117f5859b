/*
 * Every ten seconds, starting ten seconds after startup, compares the usable bytes of the staging
 * folder with the required minimum. The result goes into a volatile flag that isLow can read from
 * other threads.
 */
package eu.storware.osserver.timer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.service.DataFolder;
import io.quarkus.scheduler.Scheduled;

/**
 * Staging space is low while the usable space of the staging folder is under
 * osserver.staging.min-free-space; uploads are refused meanwhile.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @Inject
    DataFolder dataFolder;

    @ConfigProperty(name = "osserver.staging.min-free-space")
    long minFreeSpace;

    /**
     * Starts false, so space counts as enough until the first run.
     */
    private volatile boolean low;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        long usable = dataFolder.staging().toFile().getUsableSpace();
        boolean nowLow = usable < minFreeSpace;
        // Warns only on the change from enough to low, not on each low run, and the return to
        // enough space is not logged.
        if (nowLow && !low) {
            LOG.warnf("Staging space is low: %d bytes usable in %s, %d needed; uploads are refused", usable,
                    dataFolder.staging(), minFreeSpace);
        }
        low = nowLow;
    }

    public boolean isLow() {
        return low;
    }
}
