/*
 * Drives the backup upload flow against a running BACKUP task. It sends directory metadata, then
 * file metadata that decides whether a transfer is needed, then chunked uploads into the staging
 * folder. The finished file must land in storage under its version guid. DataFolder is injected so
 * the files on disk can be checked directly. Also covers cancelled uploads, uploads dropped when
 * the task ends, and requests with unknown or foreign guids or bad Content-Range headers.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.service.DataFolder;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class BackupTest {

    @Inject
    DataFolder dataFolder;

    @Test
    void directoriesAndFilesAreStoredWithTheirBytes() throws Exception {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        // Directory metadata answers one entry per input, in input order.
        agent.as().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("[{\"path\":\"/data\",\"modificationTime\":1},{\"path\":\"/data/sub\",\"modificationTime\":2}]")
                .post("/protected-objects/dir/metadata").then().statusCode(200)
                .body("path", contains("/data", "/data/sub"));
        byte[] first = "first file content".getBytes(StandardCharsets.UTF_8);
        byte[] second = new byte[] { 0, 1, 2, (byte) 255, 4, 5, 6 };
        String firstVersion = Api.store(agent, task, "/data/a.txt", first, 100);
        String secondVersion = Api.store(agent, task, "/data/sub/b.bin", second, 200);
        // Api.store sends the upper half before the lower one, so equal bytes show chunks are
        // placed by their range, not by arrival. For the 7-byte array, half is 3, so bytes 3-6 go
        // first, then 0-2.
        assertArrayEquals(first, Files.readAllBytes(dataFolder.storage().resolve(firstVersion)));
        assertArrayEquals(second, Files.readAllBytes(dataFolder.storage().resolve(secondVersion)));
    }

    @Test
    void unchangedFileNeedsNoTransferAndChangedFileDoes() {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        String version = Api.store(agent, task, "/f", new byte[] { 1, 2, 3 }, 5);

        // Same size 3 and time 5 as stored: no transfer, the existing version guid comes back, and
        // transferGuid is null.
        var unchanged = Api.fileMetadata(agent, task, "/f", 3, 5);
        assertFalse(unchanged.getBoolean("transferRequired"));
        assertEquals(version, unchanged.getString("povGuid"));
        assertNull(unchanged.getString("transferGuid"));

        // A later time alone gives a new version guid, and a different size alone also requires a
        // transfer.
        var newerTime = Api.fileMetadata(agent, task, "/f", 3, 6);
        assertTrue(newerTime.getBoolean("transferRequired"));
        assertNotEquals(version, newerTime.getString("povGuid"));
        assertTrue(Api.fileMetadata(agent, task, "/f", 4, 5).getBoolean("transferRequired"));
    }

    @Test
    void fileBackedUpBeforeItsDirectoryBecomesItsChild() {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        Api.store(agent, task, "/later/f", new byte[] { 1 }, 1);
        String directory = agent.as().header("sbr-task-guid", task).contentType(ContentType.JSON)
                .body("[{\"path\":\"/later\",\"modificationTime\":1}]").post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().path("[0].guid");
        // The file was stored before /later existed. After the directory is created the file's
        // metadata is sent again, and the directory's listing then holds the file.
        Api.fileMetadata(agent, task, "/later/f", 1, 1);
        agent.as().header("sbr-task-guid", task).get("/protected-objects/" + directory + "/children").then()
                .statusCode(200).body("path", contains("/later/f"));
    }

    @Test
    void cancelledUploadLeavesNoStagedFile() {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        String transfer = Api.fileMetadata(agent, task, "/c", 4, 1).getString("transferGuid");
        // Only bytes 0-1 of 4 are sent, so the upload stays unfinished and its partial file sits
        // in staging under the transfer guid.
        assertEquals(200, Api.chunk(agent, task, transfer, new byte[] { 1, 2, 3, 4 }, 0, 1));
        Path staged = dataFolder.staging().resolve(transfer);
        assertTrue(Files.exists(staged));

        agent.as().header("sbr-task-guid", task).post("/protected-objects/cancel-upload/" + transfer)
                .then().statusCode(204);
        assertFalse(Files.exists(staged));
        // After cancelling, the transfer guid is unknown, so a further chunk gets 404.
        assertEquals(404, Api.chunk(agent, task, transfer, new byte[] { 1, 2, 3, 4 }, 2, 3));
    }

    @Test
    void endedTaskDropsItsUnfinishedUploads() throws InterruptedException {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        String transfer = Api.fileMetadata(agent, task, "/u", 2, 1).getString("transferGuid");
        assertEquals(200, Api.chunk(agent, task, transfer, new byte[] { 7, 8 }, 0, 0));

        // Setting the task to FAILED answers an async job. Once the job has finished, the partial
        // staged file is gone and further chunks get 404.
        String job = agent.as().contentType(ContentType.JSON).body("{\"state\":\"FAILED\",\"message\":\"disk\"}")
                .put("/tasks/" + task + "/state").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        assertFalse(Files.exists(dataFolder.staging().resolve(transfer)));
        assertEquals(404, Api.chunk(agent, task, transfer, new byte[] { 7, 8 }, 1, 1));
    }

    @Test
    void errorPaths() {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        agent.as().header("sbr-task-guid", "unknown").contentType(ContentType.JSON).body("[]")
                .post("/protected-objects/dir/metadata").then().statusCode(404);
        // A chunk for an unknown transfer gets 404 even within a valid task.
        assertEquals(404, Api.chunk(agent, task, "unknown", new byte[] { 1 }, 0, 0));

        String transfer = Api.fileMetadata(agent, task, "/r", 4, 1).getString("transferGuid");
        // The Content-Range declares 4 bytes but the body holds 2, which gives 400. A header
        // without the bytes prefix and total also gives 400.
        agent.as().header("sbr-task-guid", task).header("sbr-transfer-guid", transfer)
                .header("content-range", "bytes 0-3/4").contentType("application/octet-stream")
                .body(new byte[] { 1, 2 }).post("/protected-objects/transfer").then().statusCode(400);
        agent.as().header("sbr-task-guid", task).header("sbr-transfer-guid", transfer)
                .header("content-range", "0-1").contentType("application/octet-stream")
                .body(new byte[] { 1, 2 }).post("/protected-objects/transfer").then().statusCode(400);

        // A second agent's own running task cannot use the first agent's transfer guid and gets
        // 404.
        Api.Agent other = Api.agent();
        String otherTask = Api.runningBackup(other);
        assertEquals(404, Api.chunk(other, otherTask, transfer, new byte[] { 1, 2, 3, 4 }, 0, 3));
    }
}
