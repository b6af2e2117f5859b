/*
 * Checks that chunk uploads switch from 200 to 507 Insufficient Storage once the staging space
 * timer has run. The test profile sets the minimum free space so high that any disk falls short.
 * The same chunk is accepted before action() and refused after it, so the refusal follows the
 * timer's check rather than a check on each upload.
 */
package eu.storware.osserver.timer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(StagingSpaceMonitoringTimerTest.NoSpaceIsEnough.class)
class StagingSpaceMonitoringTimerTest {

    public static class NoSpaceIsEnough implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // Long.MAX_VALUE bytes is more free space than any disk can report, so the low-space
            // condition is met on every run.
            return Map.of("osserver.staging.min-free-space", String.valueOf(Long.MAX_VALUE));
        }
    }

    @Inject
    StagingSpaceMonitoringTimer timer;

    @Test
    void uploadsAreRefusedOnceStagingSpaceIsLow() {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        String transfer = Api.fileMetadata(agent, task, "/s", 1, 1).getString("transferGuid");
        // The first chunk goes through because the timer has not yet measured the space.
        assertEquals(200, Api.chunk(agent, task, transfer, new byte[] { 1 }, 0, 0));

        timer.action();

        assertEquals(507, Api.chunk(agent, task, transfer, new byte[] { 1 }, 0, 0));
    }
}
