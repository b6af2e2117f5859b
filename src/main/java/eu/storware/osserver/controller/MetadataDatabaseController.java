/*
 * Gives an AGENT access to the metadata database of the task named by the sbr-task-guid header.
 * prepare answers with the guid of the background job that MetadataDatabaseService returns, to be
 * polled at /async-job, and download sends the database file once it is prepared.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.service.MetadataDatabaseService;

@Path("/metadata")
public class MetadataDatabaseController {

    @Inject
    MetadataDatabaseService metadataDatabaseService;

    @POST
    @Path("/prepare")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid) {
        // Only the job's guid is sent; its status is read from /async-job.
        return new AsyncJobGuidResponse(metadataDatabaseService.prepare(taskGuid).getGuid());
    }

    @POST
    @Path("/release")
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "204", description = "The metadata database is closed and deleted")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid) {
        metadataDatabaseService.release(taskGuid);
    }

    @GET
    @Path("/download")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "200", description = "The H2 database file of the prepared metadata (octet-stream)")
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid) {
        // The Response's own octet-stream type is what the client receives, since a type set on
        // the Response takes precedence over @Produces.
        return Response.ok(metadataDatabaseService.download(taskGuid), MediaType.APPLICATION_OCTET_STREAM_TYPE).build();
    }
}
