/*
 * Lets an AGENT caller poll a background job's status by guid; an unknown guid surfaces as a 404
 * from AsyncJobService through the ApiException mapper.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;

@Path("/async-job")
public class AsyncController {

    @Inject
    AsyncJobService asyncJobService;

    @GET
    @Path("/{guid}")
    @RolesAllowed("AGENT")
    public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
        return asyncJobService.get(guid).getStatus();
    }
}
