/*
 * Checks that the node can have the server write all stored paths of the task's agent to a file
 * whose path it supplies. Unknown tasks and agent callers are refused.
 */
package eu.storware.osserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class PurgeTest {

    @Test
    void dumpWritesEveryPathOfTheTaskAgentSorted() throws Exception {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        // Stored as /p/z, then /p/a, while another agent stores /other. The dump must hold only
        // this agent's two paths, sorted, one per line.
        Api.store(agent, task, "/p/z", new byte[] { 1 }, 1);
        Api.store(agent, task, "/p/a", new byte[] { 2 }, 1);
        Api.Agent other = Api.agent();
        Api.store(other, Api.runningBackup(other), "/other", new byte[] { 3 }, 1);
        Path dump = Files.createTempDirectory("purge").resolve("paths.txt");

        Api.node().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("{\"path\":\"" + dump.toAbsolutePath() + "\"}")
                .post("/purge/dump-all-stored-paths").then().statusCode(204);

        assertEquals(List.of("/p/a", "/p/z"), Files.readAllLines(dump));
    }

    @Test
    void errorPaths() {
        Api.node().header("sbr-task-guid", "unknown").contentType(ContentType.JSON).body("{\"path\":\"/tmp/x\"}")
                .post("/purge/dump-all-stored-paths").then().statusCode(404);
        // An agent gets 403 even with an unknown task guid, so the role is checked before the task
        // is looked up.
        Api.agent().as().header("sbr-task-guid", "unknown").contentType(ContentType.JSON).body("{\"path\":\"/tmp/x\"}")
                .post("/purge/dump-all-stored-paths").then().statusCode(403);
    }
}
