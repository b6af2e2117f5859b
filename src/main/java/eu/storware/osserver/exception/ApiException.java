package eu.storware.osserver.exception;

/**
 * An error answered to the caller with an HTTP status and a message.
 */
public class ApiException extends RuntimeException {

    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public static ApiException notFound(String message) {
        return new ApiException(404, message);
    }
}
