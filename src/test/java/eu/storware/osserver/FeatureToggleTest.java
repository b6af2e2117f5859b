/*
 * Checks that the node can create, update and list feature toggles by id, and that an agent token
 * gets 403 both for reading and for setting them.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class FeatureToggleTest {

    @Test
    void togglesAreCreatedChangedAndListedById() {
        Api.node().contentType(ContentType.JSON).body("{\"enabled\":true}").put("/feature-toggles/zeta")
                .then().statusCode(204);
        Api.node().contentType(ContentType.JSON).body("{\"enabled\":true}").put("/feature-toggles/alpha")
                .then().statusCode(204);
        Api.node().contentType(ContentType.JSON).body("{\"enabled\":false}").put("/feature-toggles/zeta")
                .then().statusCode(204);
        // zeta was created before alpha and then disabled. The listing is narrowed to these two
        // ids because other tests add toggles. alpha must come first, so the list is ordered by
        // id, and zeta must show its latest value.
        Api.node().get("/feature-toggles").then().statusCode(200)
                .body("findAll { it.id in ['alpha', 'zeta'] }.collect { it.id + '=' + it.enabled }",
                        contains("alpha=true", "zeta=false"));
    }

    @Test
    void agentMayNotReadOrSetToggles() {
        Api.Agent agent = Api.agent();
        agent.as().get("/feature-toggles").then().statusCode(403);
        agent.as().contentType(ContentType.JSON).body("{\"enabled\":true}").put("/feature-toggles/x")
                .then().statusCode(403);
        // The refused put must not have created toggle x.
        Api.node().get("/feature-toggles").then().body("id", not(hasItem("x")));
    }
}
