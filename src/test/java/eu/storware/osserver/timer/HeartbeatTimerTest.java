/*
 * Checks that one heartbeat timer run fails the RUNNING tasks of an agent whose last heartbeat is
 * stale. Queued tasks of that agent are left alone, and so are tasks of an agent that has just
 * sent a heartbeat. The test sets up states and heartbeat times directly in the database, then
 * calls action() once.
 */
package eu.storware.osserver.timer;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api;
import eu.storware.osserver.db.Db;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class HeartbeatTimerTest {

    @Inject
    HeartbeatTimer heartbeatTimer;

    @Inject
    Db db;

    @Test
    void failsRunningTaskOfSilentAgentAndSparesTheOther() {
        Api.Agent silent = Api.agent();
        Api.Agent alive = Api.agent();
        String silentTask = Api.task(silent.guid(), "BACKUP", "[\"/\"]", null);
        String queuedTask = Api.task(silent.guid(), "BACKUP", "[\"/\"]", null);
        String aliveTask = Api.task(alive.guid(), "BACKUP", "[\"/\"]", null);
        // Only one task per agent is forced to RUNNING. The second task of the silent agent stays
        // QUEUED to show that queued work is not failed.
        db.update("UPDATE task SET state = 'RUNNING' WHERE guid IN (?, ?)", silentTask, aliveTask);
        // Both agents are moved ten minutes into the past, so both count as stale until one of
        // them speaks again.
        db.update("UPDATE agent SET last_heartbeat = DATEADD(MINUTE, -10, CURRENT_TIMESTAMP) WHERE guid IN (?, ?)",
                silent.guid(), alive.guid());
        // This heartbeat must come after the backdating update: sent earlier, it would be
        // overwritten and the alive agent's task would fail too.
        alive.as().post("/agent/" + alive.guid() + "/heartbeat").then().statusCode(204);

        heartbeatTimer.action();

        Api.node().get("/tasks/" + silentTask).then().body("state", equalTo("FAILED"))
                .body("message", containsString(silent.guid()));
        Api.node().get("/tasks/" + queuedTask).then().body("state", equalTo("QUEUED"));
        Api.node().get("/tasks/" + aliveTask).then().body("state", equalTo("RUNNING"));
    }
}
