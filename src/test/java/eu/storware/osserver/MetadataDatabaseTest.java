/*
 * Has the server prepare a metadata database for a backup task as an async job, then downloads it.
 * The bytes are opened as an H2 file database, its protected_object rows are checked, and the
 * database is released.
 */
package eu.storware.osserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class MetadataDatabaseTest {

    @Test
    void preparedDatabaseIsDownloadedWithTheStoredObjectsAndReleased() throws Exception {
        Api.Agent agent = Api.agent();
        String task = Api.runningBackup(agent);
        String version = Api.store(agent, task, "/m/one", new byte[] { 1, 2 }, 3);
        // Metadata only, with no upload, so /m/two gets an object row but no version, which reads
        // as null below.
        Api.fileMetadata(agent, task, "/m/two", 5, 3);
        RequestSpecification inTask = agent.as().header("sbr-task-guid", task);

        String job = inTask.post("/metadata/prepare").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        byte[] database = agent.as().header("sbr-task-guid", task).get("/metadata/download").then().statusCode(200)
                .contentType("application/octet-stream").extract().asByteArray();

        Path folder = Files.createTempDirectory("metadata");
        // H2 appends .mv.db to the name in the JDBC URL, so the bytes are saved as
        // downloaded.mv.db and opened as downloaded. IFEXISTS stops H2 from creating an empty
        // database if the file is missing.
        Files.write(folder.resolve("downloaded.mv.db"), database);
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:file:" + folder.resolve("downloaded").toAbsolutePath() + ";IFEXISTS=TRUE", "sa", "");
                ResultSet rs = connection.createStatement()
                        .executeQuery("SELECT path, version_guid FROM protected_object ORDER BY path")) {
            while (rs.next()) {
                rows.add(rs.getString(1) + "=" + rs.getString(2));
            }
        }
        assertEquals(List.of("/m/one=" + version, "/m/two=null"), rows);

        // Once released, the database can no longer be downloaded and the request gets 404.
        agent.as().header("sbr-task-guid", task).post("/metadata/release").then().statusCode(204);
        agent.as().header("sbr-task-guid", task).get("/metadata/download").then().statusCode(404);
    }

    @Test
    void errorPaths() {
        Api.Agent agent = Api.agent();
        agent.as().header("sbr-task-guid", "unknown").post("/metadata/prepare").then().statusCode(404);
        // A running task that never prepared a database also gets 404 on download.
        agent.as().header("sbr-task-guid", Api.runningBackup(agent)).get("/metadata/download").then().statusCode(404);
    }
}
