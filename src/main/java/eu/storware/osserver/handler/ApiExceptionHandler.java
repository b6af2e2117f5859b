/*
 * Answers each ApiException with its own HTTP status and a JSON ErrorResponse holding its message,
 * so ApiException.notFound gives a 404; JAX-RS prefers this mapper to the Exception mapper as the
 * closer type match.
 */
package eu.storware.osserver.handler;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import eu.storware.osserver.dto.ErrorResponse;
import eu.storware.osserver.exception.ApiException;

@Provider
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException exception) {
        return Response.status(exception.getStatus())
                .type(MediaType.APPLICATION_JSON)
                .entity(new ErrorResponse(exception.getMessage()))
                .build();
    }
}
