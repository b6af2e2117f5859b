package eu.storware.osserver;

import static io.restassured.RestAssured.given;

import java.util.Arrays;

import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

/**
 * Test helper: registers agents and logs in through the auth endpoints.
 */
public final class Api {

    public record Agent(String guid, String secret, String token) {
        public RequestSpecification as() {
            return given().auth().oauth2(token);
        }
    }

    private Api() {
    }

    public static Agent agent() {
        var registered = given().contentType(ContentType.JSON).body("{\"hostname\":\"host\"}")
                .post("/auth/register").then().statusCode(200).extract().jsonPath();
        String guid = registered.getString("guid");
        String secret = registered.getString("secret");
        return new Agent(guid, secret, login(guid, secret));
    }

    public static String login(String guid, String secret) {
        return given().contentType(ContentType.JSON)
                .body("{\"guid\":\"" + guid + "\",\"secret\":\"" + secret + "\"}")
                .post("/auth/login").then().statusCode(200).extract().path("token");
    }

    /** A task the node creates for the agent; returns its guid. */
    public static String task(String agentGuid, String type, String items, String destination) {
        return node().contentType(ContentType.JSON)
                .body("{\"agentGuid\":\"" + agentGuid + "\",\"type\":\"" + type + "\",\"items\":" + items
                        + ",\"destination\":" + (destination == null ? "null" : "\"" + destination + "\"") + "}")
                .post("/tasks").then().statusCode(200).extract().path("guid");
    }

    /** A BACKUP task of the agent, taken by it and so RUNNING; returns its guid. */
    public static String runningBackup(Agent agent) {
        String task = task(agent.guid(), "BACKUP", "[\"/\"]", null);
        agent.as().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200);
        return task;
    }

    /** Sends file metadata and answers the transfer fields of the single file. */
    public static JsonPath fileMetadata(Agent agent, String task, String path, long size, long modificationTime) {
        return agent.as().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("[{\"path\":\"" + path + "\",\"size\":" + size + ",\"modificationTime\":" + modificationTime
                        + "}]")
                .post("/protected-objects/file/metadata").then().statusCode(200).extract().jsonPath()
                .setRootPath("[0]");
    }

    /** Sends bytes first..last of the content as one chunk and answers the status code. */
    public static int chunk(Agent agent, String task, String transferGuid, byte[] content, int first, int last) {
        return agent.as().header("sbr-task-guid", task).header("sbr-transfer-guid", transferGuid)
                .header("content-range", "bytes " + first + "-" + last + "/" + content.length)
                .contentType("application/octet-stream")
                .body(Arrays.copyOfRange(content, first, last + 1))
                .post("/protected-objects/transfer").then().extract().statusCode();
    }

    /** Stores the whole content as a new version of the file in two chunks; returns the version guid. */
    public static String store(Agent agent, String task, String path, byte[] content, long modificationTime) {
        var metadata = fileMetadata(agent, task, path, content.length, modificationTime);
        String transferGuid = metadata.getString("transferGuid");
        int half = content.length / 2;
        if (chunk(agent, task, transferGuid, content, half, content.length - 1) != 200
                || half > 0 && chunk(agent, task, transferGuid, content, 0, half - 1) != 200) {
            throw new AssertionError("upload of " + path + " failed");
        }
        agent.as().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("[{\"transferGuid\":\"" + transferGuid + "\"}]")
                .post("/protected-objects/transfer-finished").then().statusCode(204);
        return metadata.getString("povGuid");
    }

    /** Waits for an async job to end and returns its status. */
    public static String awaitJob(Agent agent, String jobGuid) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String status = agent.as().get("/async-job/" + jobGuid).then().statusCode(200).extract().asString();
            if (!status.contains("IN_PROGRESS")) {
                return status.replace("\"", "");
            }
            Thread.sleep(50);
        }
        throw new AssertionError("job " + jobGuid + " did not end");
    }

    public static RequestSpecification node() {
        String token = given().contentType(ContentType.JSON).body("{\"username\":\"node\",\"password\":\"node\"}")
                .post("/auth/login/node").then().statusCode(200).extract().path("token");
        return given().auth().oauth2(token);
    }
}
