/*
 * Authenticates HTTP requests by bearer token: authenticate takes the token from the Authorization
 * header and passes it as a TokenAuthenticationRequest to the identity provider manager. The
 * manager routes it to the provider registered for that request type. A request without a bearer
 * header gets no identity here, and getChallenge supplies the 401 answer sent when authentication
 * is required.
 */
package eu.storware.osserver.security;

import java.util.Set;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Reads "Authorization: Bearer &lt;token&gt;" and hands the token to the identity provider.
 */
@ApplicationScoped
public class BearerTokenAuthenticationMechanism implements HttpAuthenticationMechanism {

    private static final String PREFIX = "Bearer ";

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        String header = context.request().getHeader("Authorization");
        // The prefix is compared ignoring case, so "bearer abc" is accepted too. A missing header,
        // or one with another scheme, ends here with a null item, meaning no identity from this
        // mechanism.
        if (header == null || !header.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            return Uni.createFrom().nullItem();
        }
        // Spaces after the prefix are dropped, so "Bearer   abc " gives the token "abc"; "Bearer "
        // alone gives an empty token, which the store does not know.
        TokenCredential credential = new TokenCredential(header.substring(PREFIX.length()).trim(), "bearer");
        return identityProviderManager.authenticate(new TokenAuthenticationRequest(credential));
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return Uni.createFrom().item(new ChallengeData(401, "WWW-Authenticate", "Bearer"));
    }

    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        // This must match the request type that TokenIdentityProvider declares, or the manager
        // finds no provider for these requests.
        return Set.of(TokenAuthenticationRequest.class);
    }
}
