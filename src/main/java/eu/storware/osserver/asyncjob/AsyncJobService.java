/*
 * Runs caller-supplied work on the managed executor and records each run as an AsyncJob in a map
 * keyed by its guid, which get() looks up when a status is polled. Entries are only added, never
 * removed, so finished and failed jobs stay queryable.
 */
package eu.storware.osserver.asyncjob;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;

import eu.storware.osserver.exception.ApiException;

/**
 * Runs jobs on the managed executor and keeps them in memory.
 */
@ApplicationScoped
public class AsyncJobService {

    private static final Logger LOG = Logger.getLogger(AsyncJobService.class);

    @FunctionalInterface
    public interface Work {
        void run() throws Exception;
    }

    @Inject
    ManagedExecutor executor;

    private final Map<String, AsyncJob> jobs = new ConcurrentHashMap<>();

    public AsyncJob submit(String description, Work work) {
        AsyncJob job = new AsyncJob();
        // Registered before the executor is given the work, so a poll that comes right after
        // submit returns finds the job IN_PROGRESS instead of unknown.
        jobs.put(job.getGuid(), job);
        executor.execute(() -> {
            try {
                work.run();
                job.setStatus(AsyncJob.Status.FINISHED);
            } catch (Exception e) {
                LOG.errorf(e, "Async job %s (%s) failed", job.getGuid(), description);
                job.setStatus(AsyncJob.Status.FAILED);
            }
        });
        return job;
    }

    public AsyncJob get(String guid) {
        AsyncJob job = jobs.get(guid);
        if (job == null) {
            // An unknown guid reaches the caller as a 404 through the ApiException mapper.
            throw ApiException.notFound("Unknown async job " + guid);
        }
        return job;
    }
}
