/*
 * Once a minute, starting a minute after startup, lists agents whose last_heartbeat is older than
 * now minus the configured timeout (three minutes by default). Each listed agent's RUNNING tasks
 * are then set to FAILED with a message naming the agent. If a run is still going when the next is
 * due, the next one is skipped.
 */
package eu.storware.osserver.timer;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.db.Db;
import eu.storware.osserver.enums.TaskState;
import io.quarkus.scheduler.Scheduled;

/**
 * Fails the RUNNING tasks of agents whose last heartbeat (or registration) is older than
 * osserver.agent.heartbeat-timeout.
 */
@ApplicationScoped
public class HeartbeatTimer {

    private static final Logger LOG = Logger.getLogger(HeartbeatTimer.class);

    private record SilentAgent(String guid, String hostname) {
    }

    @Inject
    Db db;

    @ConfigProperty(name = "osserver.agent.heartbeat-timeout", defaultValue = "3m")
    Duration heartbeatTimeout;

    @Scheduled(every = "1m", delayed = "1m", identity = "HeartbeatTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        // With the default 3m timeout, a run at time T uses T minus 180 s as the cutoff, so an
        // agent last heard 181 s ago is listed and one heard 179 s ago is not.
        Timestamp cutoff = Timestamp.from(Instant.now().minus(heartbeatTimeout));
        List<SilentAgent> agents = db.list("SELECT guid, hostname FROM agent WHERE last_heartbeat < ?",
                rs -> new SilentAgent(rs.getString(1), rs.getString(2)), cutoff);
        for (SilentAgent agent : agents) {
            String message = "Agent " + agent.hostname() + " (" + agent.guid() + ") sent no heartbeat for "
                    + heartbeatTimeout.toSeconds() + "s";
            // Only RUNNING rows match. An agent that stays silent is listed again on later runs,
            // but its tasks fail once, and those later runs update zero rows and log nothing.
            int failed = db.update("UPDATE task SET state = ?, message = ? WHERE agent_guid = ? AND state = ?",
                    TaskState.FAILED, message, agent.guid(), TaskState.RUNNING);
            if (failed > 0) {
                LOG.warnf("%s: %d running task(s) failed", message, failed);
            }
        }
    }
}
