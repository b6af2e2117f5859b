/*
 * Response body carrying the token issued to a node at login.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

public record AuthenticationNodeResponse(String token) {
}
