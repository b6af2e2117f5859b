/*
 * Open endpoints through which an agent registers by hostname, re-registers with its existing guid
 * and secret, or logs in for a token. Each delegates to AgentService and copies the returned
 * credentials or token into a response record. Bodies are validated, so a blank field is rejected
 * before AgentService is called.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.LoginResponse;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.service.AgentService;

@Path("/auth")
public class AuthController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/register")
    @PermitAll
    public RegisterResponse register(@Valid RegisterRequest req) {
        AgentService.Credentials credentials = agentService.register(req.hostname());
        return new RegisterResponse(credentials.guid(), credentials.secret());
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
        AgentService.Credentials credentials = agentService.reRegister(req.guid(), req.secret(), req.hostname());
        return new ReRegisterResponse(credentials.guid(), credentials.secret());
    }

    @POST
    @Path("/login")
    @PermitAll
    public LoginResponse login(@Valid LoginRequest req) {
        // The token from AgentService.login is passed back unchanged.
        return new LoginResponse(agentService.login(req.guid(), req.secret()));
    }
}
