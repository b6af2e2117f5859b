/*
 * Resolves bearer tokens to security identities. The identity provider manager hands each
 * TokenAuthenticationRequest to authenticate, which looks the raw token up in the shared
 * TokenStore and builds an identity from the stored session. The identity carries exactly one
 * role, the one stored with the token when it was issued.
 */
package eu.storware.osserver.security;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;

/**
 * Turns a known token into an identity with its principal and role; an unknown token fails.
 */
@ApplicationScoped
public class TokenIdentityProvider implements IdentityProvider<TokenAuthenticationRequest> {

    @Inject
    TokenStore tokenStore;

    @Override
    public Class<TokenAuthenticationRequest> getRequestType() {
        return TokenAuthenticationRequest.class;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(TokenAuthenticationRequest request, AuthenticationRequestContext context) {
        // A miss, including an empty token, becomes a failed Uni rather than a null item, so
        // authentication fails instead of producing no identity.
        return tokenStore.find(request.getToken().getToken())
                .map(session -> Uni.createFrom().<SecurityIdentity> item(QuarkusSecurityIdentity.builder()
                        .setPrincipal(new QuarkusPrincipal(session.principal()))
                        .addRole(session.role())
                        .build()))
                .orElseGet(() -> Uni.createFrom().failure(new AuthenticationFailedException("Unknown token")));
    }
}
