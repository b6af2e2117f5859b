/*
 * Drives the task REST API end to end over HTTP against the running application, using node-side
 * requests from Api.node() and agent-side requests from agent.as(). Each test creates tasks with
 * Api.task from an agent guid, a type, a JSON items array and an optional destination. An agent
 * takes work by polling /tasks/next with its guid in the sbr-agent-guid header. A state change
 * answers with an async job guid that Api.awaitJob follows. All tests share one database, so
 * assertions look only at the tasks each test created, except where a test clears the table first.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.db.Db;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class TaskTest {

    @Inject
    Db db;

    @Test
    void agentTakesTaskReportsProgressAndEndsIt() throws InterruptedException {
        Api.Agent agent = Api.agent();
        String task = Api.task(agent.guid(), "BACKUP", "[\"/home\",\"/etc\"]", null);
        // The items string "[\"/home\",\"/etc\"]" comes back as a list in the same order, and a
        // new task starts as QUEUED.
        Api.node().get("/tasks/" + task).then().statusCode(200)
                .body("state", equalTo("QUEUED")).body("items", contains("/home", "/etc"));

        // The first poll hands the queued task to its agent. The second poll gets 204, which shows
        // a task is handed out once and is not offered again.
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200)
                .body("guid", equalTo(task)).body("type", equalTo("BACKUP")).body("items", contains("/home", "/etc"));
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(204);

        agent.as().contentType(ContentType.JSON).body("{\"processedFiles\":3,\"processedBytes\":300}")
                .put("/tasks/" + task + "/backup-progress").then().statusCode(204);
        // By the time backup progress has been reported, the task reads RUNNING, and the counters
        // match the body sent.
        Api.node().get("/tasks/" + task).then().body("state", equalTo("RUNNING"))
                .body("processedFiles", equalTo(3)).body("processedBytes", equalTo(300));
        agent.as().contentType(ContentType.JSON).body("{\"restoredFiles\":4,\"restoredBytes\":400}")
                .put("/tasks/" + task + "/restore-progress").then().statusCode(204);
        // Restore progress lands in the same processedFiles and processedBytes fields and replaces
        // the earlier values rather than adding to them: 3/300 becomes 4/400, not 7/700.
        Api.node().get("/tasks/" + task).then().body("processedFiles", equalTo(4)).body("processedBytes", equalTo(400));

        // A state change answers 200 with the guid of an async job. The task's final state is
        // checked only after that job reports FINISHED.
        String job = agent.as().contentType(ContentType.JSON).body("{\"state\":\"FINISHED\",\"message\":\"done\"}")
                .put("/tasks/" + task + "/state").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        Api.node().get("/tasks/" + task).then().body("state", equalTo("FINISHED")).body("message", equalTo("done"));
    }

    @Test
    void allFinishedOnlyWhenNothingIsQueuedOrRunning() {
        // Tasks left over from other tests in the shared database would keep all-finished false,
        // so the table is emptied first.
        db.update("DELETE FROM task");
        Api.Agent agent = Api.agent();
        String task = Api.task(agent.guid(), "PURGE", "[]", null);
        // One queued task is enough to make all-finished false.
        Api.node().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(false));
        Api.node().contentType(ContentType.JSON).body("{\"state\":\"CANCELLED\"}")
                .put("/tasks/" + task + "/state").then().statusCode(200);
        // Cancelling the only task turns the flag true, so CANCELLED counts as finished.
        Api.node().get("/tasks/all-finished").then().body("value", equalTo(true));
    }

    @Test
    void nextTakesTheOldestQueuedTaskOfThatAgentOnly() {
        Api.Agent agent = Api.agent();
        Api.Agent other = Api.agent();
        String first = Api.task(agent.guid(), "RESTORE", "[\"po1\"]", "/restore");
        String second = Api.task(agent.guid(), "BACKUP", "[\"/\"]", null);
        Api.task(other.guid(), "BACKUP", "[\"/\"]", null);
        // Tasks come out oldest first: the RESTORE created before the BACKUP is returned first,
        // together with its destination.
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then()
                .body("guid", equalTo(first)).body("destination", equalTo("/restore"));
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().body("guid", equalTo(second));
        // The task queued for the other agent is never handed to this agent, so the third poll
        // finds nothing and gets 204.
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(204);
    }

    @Test
    void deletedTaskIsGone() {
        String task = Api.task(Api.agent().guid(), "BACKUP", "[\"/\"]", null);
        Api.node().delete("/tasks/" + task).then().statusCode(204);
        Api.node().get("/tasks/" + task).then().statusCode(404);
        // A second delete of the same guid answers 404, not 204.
        Api.node().delete("/tasks/" + task).then().statusCode(404);
    }

    @Test
    void errorPaths() {
        Api.Agent agent = Api.agent();
        // A task for an agent guid that does not exist is rejected with 404.
        Api.node().contentType(ContentType.JSON).body("{\"agentGuid\":\"unknown\",\"type\":\"BACKUP\",\"items\":[]}")
                .post("/tasks").then().statusCode(404);
        Api.node().get("/tasks/unknown").then().statusCode(404);
        agent.as().contentType(ContentType.JSON).body("{\"processedFiles\":1,\"processedBytes\":1}")
                .put("/tasks/unknown/backup-progress").then().statusCode(404);
        Api.node().contentType(ContentType.JSON).body("{\"state\":\"FAILED\"}")
                .put("/tasks/unknown/state").then().statusCode(404);
        // An agent may not create tasks, and may not read all-finished either. Both answer 403
        // even with a valid body.
        agent.as().contentType(ContentType.JSON).body("{\"agentGuid\":\"" + agent.guid() + "\",\"type\":\"BACKUP\"}")
                .post("/tasks").then().statusCode(403);
        agent.as().get("/tasks/all-finished").then().statusCode(403);
        agent.as().get("/async-job/unknown").then().statusCode(404);
    }
}
