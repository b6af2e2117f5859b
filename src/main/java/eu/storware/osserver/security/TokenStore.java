/*
 * Keeps issued bearer tokens in an in-process map from token to session, written by issue and read
 * by find. The map is concurrent, so logins and lookups on different request threads can run
 * together. Nothing here removes an entry, so a token stays valid for as long as this instance
 * lives.
 */
package eu.storware.osserver.security;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Tokens issued by the login endpoints, held in memory with their principal and role.
 */
@ApplicationScoped
public class TokenStore {

    public static final String AGENT = "AGENT";
    public static final String NODE = "NODE";

    public record Session(String principal, String role) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    public String issue(String principal, String role) {
        String token = randomString();
        sessions.put(token, new Session(principal, role));
        return token;
    }

    public Optional<Session> find(String token) {
        return Optional.ofNullable(sessions.get(token));
    }

    /**
     * 32 random bytes encode to 43 URL-safe characters without padding; the same generator makes
     * agent secrets.
     */
    public static String randomString() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
