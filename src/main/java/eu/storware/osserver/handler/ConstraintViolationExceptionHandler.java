/*
 * Answers bean-validation failures with a 400 whose JSON message lists each violation as a
 * property name and its text. The entries are sorted so the order is stable, then joined by
 * commas.
 */
package eu.storware.osserver.handler;

import java.util.stream.Collectors;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import eu.storware.osserver.dto.ErrorResponse;

@Provider
public class ConstraintViolationExceptionHandler implements ExceptionMapper<ConstraintViolationException> {

    @Override
    public Response toResponse(ConstraintViolationException exception) {
        String message = exception.getConstraintViolations().stream()
                .map(violation -> lastNode(violation) + " " + violation.getMessage())
                .sorted()
                .collect(Collectors.joining(", "));
        return Response.status(Response.Status.BAD_REQUEST)
                .type(MediaType.APPLICATION_JSON)
                .entity(new ErrorResponse(message))
                .build();
    }

    private static String lastNode(ConstraintViolation<?> violation) {
        String path = violation.getPropertyPath().toString();
        // Keeps the part after the last dot, so a path like register.req.hostname gives "hostname
        // must not be blank". A path with no dot stays whole, since lastIndexOf returns -1 and the
        // substring then starts at 0.
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
