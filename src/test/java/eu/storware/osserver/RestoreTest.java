/*
 * Before each test, backs up a small tree for a fresh agent. The tree has directories /r, /r/d2
 * and /r/d1, and files /r/b (20 bytes), /r/a and /r/d1/c, all with time 7. The tests then read
 * objects, list children, build restore metadata, download content whole or by range, and delete
 * subtrees. They also check that the sbr-task-guid header, not the caller's token, decides which
 * objects are visible.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import eu.storware.osserver.service.DataFolder;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class RestoreTest {

    /**
     * 20 bytes, indices 0-19, which the range cases below rely on.
     */
    private static final byte[] CONTENT = "0123456789abcdefghij".getBytes(StandardCharsets.UTF_8);

    @Inject
    DataFolder dataFolder;

    private Api.Agent agent;
    private String task;
    /**
     * Directory path to guid, as answered by the directory metadata in backUp.
     */
    private Map<String, String> guids;
    private String version;

    @BeforeEach
    void backUp() {
        agent = Api.agent();
        task = Api.runningBackup(agent);
        // The GPath expression turns the list of entries into a map from path to guid.
        guids = agent.as().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("[{\"path\":\"/r\",\"modificationTime\":1},{\"path\":\"/r/d2\",\"modificationTime\":1},"
                        + "{\"path\":\"/r/d1\",\"modificationTime\":1}]")
                .post("/protected-objects/dir/metadata").then().statusCode(200).extract().jsonPath()
                .getMap("collectEntries { [it.path, it.guid] }");
        version = Api.store(agent, task, "/r/b", CONTENT, 7);
        Api.store(agent, task, "/r/a", new byte[] { 1 }, 7);
        Api.store(agent, task, "/r/d1/c", new byte[] { 2, 3 }, 7);
    }

    private RequestSpecification inTask() {
        return agent.as().header("sbr-task-guid", task);
    }

    private String guidOf(String path) {
        // A file's guid comes from re-sending its metadata with the stored size and time 7. That
        // call starts no transfer and returns the existing object guid, while directories come
        // from the map. The size must match what was stored, or the metadata would announce a
        // change.
        long size = Map.of("/r/b", CONTENT.length, "/r/a", 1, "/r/d1/c", 2).getOrDefault(path, 0);
        return guids.containsKey(path) ? guids.get(path) : Api.fileMetadata(agent, task, path, size, 7).getString("poGuid");
    }

    @Test
    void objectShowsItsNewestStoredVersion() {
        // The file's parent is /r and its versionGuid is the one store returned. A directory
        // reports DIRECTORY and no version.
        inTask().get("/protected-objects/" + guidOf("/r/b")).then().statusCode(200)
                .body("name", equalTo("b")).body("type", equalTo("FILE")).body("size", equalTo(CONTENT.length))
                .body("parentGuid", equalTo(guids.get("/r"))).body("versionGuid", equalTo(version));
        inTask().get("/protected-objects/" + guids.get("/r")).then().statusCode(200)
                .body("type", equalTo("DIRECTORY")).body("versionGuid", nullValue());
    }

    @Test
    void childrenAreOrderedByNameFilteredAndPaged() {
        String children = "/protected-objects/" + guids.get("/r") + "/children";
        // Children come sorted by name, not by creation order, since d2 was sent before d1. With
        // pageSize 3, page 0 holds a, b, d1 and page 1 holds only d2, so pages count from 0.
        inTask().get(children).then().statusCode(200).body("name", contains("a", "b", "d1", "d2"));
        inTask().queryParam("filterObjects", "FILES").get(children).then().body("name", contains("a", "b"));
        inTask().queryParam("filterObjects", "DIRECTORIES").get(children).then().body("name", contains("d1", "d2"));
        inTask().queryParam("pageNumber", 1).queryParam("pageSize", 3).get(children).then().body("name", contains("d2"));
    }

    @Test
    void restoreMetadataNamesTheTaskObjectsAndDestination() {
        // The node creates a RESTORE task with a file guid, a directory guid and a destination.
        // Its metadata lists the objects in the order given.
        String restore = Api.task(agent.guid(), "RESTORE",
                "[\"" + guidOf("/r/b") + "\",\"" + guids.get("/r/d1") + "\"]", "/restored");
        agent.as().header("sbr-task-guid", restore).get("/protected-objects/metadata").then().statusCode(200)
                .body("destination", equalTo("/restored")).body("objects.path", contains("/r/b", "/r/d1"));
    }

    @Test
    void contentIsRestoredWholeOrByRange() {
        // On the 20-byte content, bytes=0-3 gives 4 bytes and bytes=5-9 gives 5. An open end from
        // 12 runs to 19. A start of 20 lies past the last byte and gives 416.
        String transfer = "/protected-objects/" + guidOf("/r/b") + "/" + version + "/transfer";
        assertArrayEquals(CONTENT, inTask().get(transfer).then().statusCode(200).extract().asByteArray());
        assertArrayEquals(Arrays.copyOfRange(CONTENT, 0, 4), inTask().header("range", "bytes=0-3").get(transfer)
                .then().statusCode(206).header("Content-Range", "bytes 0-3/20").extract().asByteArray());
        assertArrayEquals(Arrays.copyOfRange(CONTENT, 5, 10), inTask().header("range", "bytes=5-9").get(transfer)
                .then().statusCode(206).header("Content-Range", "bytes 5-9/20").extract().asByteArray());
        assertArrayEquals(Arrays.copyOfRange(CONTENT, 12, 20), inTask().header("range", "bytes=12-").get(transfer)
                .then().statusCode(206).header("Content-Range", "bytes 12-19/20").extract().asByteArray());
        inTask().header("range", "bytes=20-").get(transfer).then().statusCode(416);
    }

    @Test
    void deleteRemovesTheObjectEverythingUnderItAndTheirFiles() throws InterruptedException {
        String c = guidOf("/r/d1/c");
        String cVersion = inTask().get("/protected-objects/" + c).then().extract().path("versionGuid");
        // Deleting /r/d1 also removes c below it and c's stored file, and /r then lists a, b, d2.
        inTask().delete("/protected-objects/" + guids.get("/r/d1")).then().statusCode(204);
        inTask().get("/protected-objects/" + guids.get("/r/d1")).then().statusCode(404);
        inTask().get("/protected-objects/" + c).then().statusCode(404);
        assertFalse(Files.exists(dataFolder.storage().resolve(cVersion)));
        inTask().get("/protected-objects/" + guids.get("/r") + "/children").then().body("name", contains("a", "b", "d2"));

        // The async delete of /r answers a job. After the job ends, /r and b's stored file are
        // gone.
        String job = inTask().delete("/protected-objects/" + guids.get("/r") + "/async").then().statusCode(200)
                .extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        inTask().get("/protected-objects/" + guids.get("/r")).then().statusCode(404);
        assertFalse(Files.exists(dataFolder.storage().resolve(version)));
    }

    @Test
    void errorPaths() {
        String b = guidOf("/r/b");
        // An unknown guid gets 404 for the object, its children, a version transfer and an async
        // delete.
        inTask().get("/protected-objects/unknown").then().statusCode(404);
        inTask().get("/protected-objects/unknown/children").then().statusCode(404);
        inTask().get("/protected-objects/" + b + "/unknown/transfer").then().statusCode(404);
        inTask().delete("/protected-objects/unknown/async").then().statusCode(404);

        Api.Agent other = Api.agent();
        RequestSpecification otherTask = other.as().header("sbr-task-guid", Api.runningBackup(other));
        // The other agent's own task does not see b. The same agent with the first task's header
        // does see it. A fresh task of the other agent cannot fetch b's content.
        otherTask.get("/protected-objects/" + b).then().statusCode(404);
        other.as().header("sbr-task-guid", task).get("/protected-objects/" + b).then().statusCode(200);
        other.as().header("sbr-task-guid", Api.runningBackup(other))
                .get("/protected-objects/" + b + "/" + version + "/transfer").then().statusCode(404);
    }
}
