package eu.storware.osserver.asyncjob;

import java.util.UUID;

/**
 * A piece of work run in the background; its status is polled by guid.
 */
public class AsyncJob {

    public enum Status {
        IN_PROGRESS,
        FINISHED,
        FAILED
    }

    private final String guid = UUID.randomUUID().toString();
    private volatile Status status = Status.IN_PROGRESS;

    public String getGuid() {
        return guid;
    }

    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }
}
