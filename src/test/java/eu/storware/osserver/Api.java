package eu.storware.osserver;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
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
