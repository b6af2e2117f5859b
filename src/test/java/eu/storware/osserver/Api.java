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

    public static RequestSpecification node() {
        String token = given().contentType(ContentType.JSON).body("{\"username\":\"node\",\"password\":\"node\"}")
                .post("/auth/login/node").then().statusCode(200).extract().path("token");
        return given().auth().oauth2(token);
    }
}
