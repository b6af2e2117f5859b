/*
 * Exercises the auth endpoints through the Api helpers: registration and login, re-registration
 * that replaces the secret, node login, refusal of blank fields, and the status code the heartbeat
 * endpoint gives each kind of caller.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class AuthTest {

    @Test
    void registeredAgentLogsInAndSendsHeartbeat() {
        Api.Agent agent = Api.agent();
        agent.as().post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
    }

    @Test
    void reRegisterIssuesNewSecretAndRefusesTheOldOne() {
        Api.Agent agent = Api.agent();
        // Re-registering with the current secret keeps the guid and returns a new secret. The old
        // secret is then refused both for another re-register and for login, so the stored secret
        // was replaced, not added to.
        String newSecret = given().contentType(ContentType.JSON)
                .body("{\"guid\":\"" + agent.guid() + "\",\"secret\":\"" + agent.secret() + "\",\"hostname\":\"h2\"}")
                .post("/auth/re-register").then().statusCode(200)
                .body("guid", equalTo(agent.guid())).extract().path("secret");
        Api.login(agent.guid(), newSecret);
        given().contentType(ContentType.JSON)
                .body("{\"guid\":\"" + agent.guid() + "\",\"secret\":\"" + agent.secret() + "\",\"hostname\":\"h3\"}")
                .post("/auth/re-register").then().statusCode(401);
        given().contentType(ContentType.JSON)
                .body("{\"guid\":\"" + agent.guid() + "\",\"secret\":\"" + agent.secret() + "\"}")
                .post("/auth/login").then().statusCode(401);
    }

    @Test
    void nodeLoginChecksCredentials() {
        Api.node();
        given().contentType(ContentType.JSON).body("{\"username\":\"node\",\"password\":\"wrong\"}")
                .post("/auth/login/node").then().statusCode(401);
    }

    @Test
    void blankFieldIsRefusedWithItsName() {
        // A hostname of a single space counts as blank, and the 400 message must name the field.
        given().contentType(ContentType.JSON).body("{\"hostname\":\" \"}")
                .post("/auth/register").then().statusCode(400).body("message", containsString("hostname"));
    }

    @Test
    void heartbeatNeedsAKnownTokenWithAgentRoleAndAKnownAgent() {
        Api.Agent agent = Api.agent();
        String path = "/agent/" + agent.guid() + "/heartbeat";
        // No token and an unknown token give 401. A valid node token gives 403 because it lacks
        // the agent role. A valid agent token on a guid with no agent gives 404.
        given().post(path).then().statusCode(401);
        given().auth().oauth2("unknown").post(path).then().statusCode(401);
        Api.node().post(path).then().statusCode(403);
        agent.as().post("/agent/unknown/heartbeat").then().statusCode(404);
    }
}
