/*
 * Exchanges the configured node username and password for a token that TokenStore issues with the
 * NODE role; the endpoint is open to callers without a token.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.security.TokenStore;

@Path("/auth")
public class AuthNodeController {

    @ConfigProperty(name = "osserver.node.username")
    String username;

    @ConfigProperty(name = "osserver.node.password")
    String password;

    @Inject
    TokenStore tokenStore;

    @POST
    @Path("/login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        // The password is compared on its UTF-8 bytes with MessageDigest.isEqual, which does not
        // stop at the first differing byte, while the username uses plain equals; either mismatch
        // gives the same 401 message.
        if (!username.equals(req.username()) || !MessageDigest.isEqual(password.getBytes(StandardCharsets.UTF_8),
                req.password().getBytes(StandardCharsets.UTF_8))) {
            throw new ApiException(401, "Wrong username or password");
        }
        return new AuthenticationNodeResponse(tokenStore.issue(req.username(), TokenStore.NODE));
    }
}
