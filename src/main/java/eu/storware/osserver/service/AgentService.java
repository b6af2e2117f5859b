/*
 * Manages agent accounts in the agent table. register creates a random guid and secret, reRegister
 * replaces the secret once the current one is proven, and login trades a valid guid and secret for
 * an in-memory bearer token with the AGENT role. heartbeat and checkExists answer 404 for guids
 * that are not in the table.
 */
package eu.storware.osserver.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Db;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.security.TokenStore;

@ApplicationScoped
public class AgentService {

    public record Credentials(String guid, String secret) {
    }

    @Inject
    Db db;

    @Inject
    TokenStore tokenStore;

    public Credentials register(String hostname) {
        Credentials credentials = new Credentials(UUID.randomUUID().toString(), TokenStore.randomString());
        db.update("INSERT INTO agent (guid, secret, hostname, last_heartbeat) VALUES (?, ?, ?, ?)",
                credentials.guid(), credentials.secret(), hostname, Timestamp.from(Instant.now()));
        return credentials;
    }

    public Credentials reRegister(String guid, String secret, String hostname) {
        checkSecret(guid, secret);
        // Once this update is stored the old secret stops working for login; only the new secret
        // is returned.
        Credentials credentials = new Credentials(guid, TokenStore.randomString());
        db.update("UPDATE agent SET secret = ?, hostname = ? WHERE guid = ?", credentials.secret(), hostname, guid);
        return credentials;
    }

    public String login(String guid, String secret) {
        checkSecret(guid, secret);
        return tokenStore.issue(guid, TokenStore.AGENT);
    }

    public void heartbeat(String guid) {
        // Zero updated rows means the guid is unknown.
        if (db.update("UPDATE agent SET last_heartbeat = ? WHERE guid = ?", Timestamp.from(Instant.now()), guid) == 0) {
            throw ApiException.notFound("Unknown agent " + guid);
        }
    }

    public void checkExists(String guid) {
        if (db.one("SELECT guid FROM agent WHERE guid = ?", rs -> rs.getString(1), guid).isEmpty()) {
            throw ApiException.notFound("Unknown agent " + guid);
        }
    }

    private void checkSecret(String guid, String secret) {
        // An unknown guid reads as an empty stored secret and is rejected exactly like a wrong
        // secret, so the 401 does not tell which of the two failed. MessageDigest.isEqual compares
        // the bytes in time that does not depend on where they differ.
        String stored = db.one("SELECT secret FROM agent WHERE guid = ?", rs -> rs.getString(1), guid).orElse("");
        if (stored.isEmpty() || !MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8),
                secret.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiException(401, "Unknown agent or wrong secret");
        }
    }
}
