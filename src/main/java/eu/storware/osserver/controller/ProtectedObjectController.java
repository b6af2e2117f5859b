/*
 * Lets an AGENT back up and restore the objects of a task named by the sbr-task-guid header, each
 * method handing its inputs to ProtectedObjectService and at most wrapping the result. A backup
 * sends directory and file metadata, uploads content with a content-range header under a transfer
 * guid, and reports finished or cancelled transfers. A restore reads objects, paged children and
 * restore metadata, and downloads stored content, optionally by range. Objects can be deleted
 * within the request or as an async job polled at /async-job.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/protected-objects")
public class ProtectedObjectController {

    @Inject
    ProtectedObjectService protectedObjectService;

    @POST
    @Path("/dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid,
            List<DirMetadataRequest> req) {
        return protectedObjectService.backupDirectory(taskGuid, req);
    }

    @POST
    @Path("/file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid,
            List<FileMetadataRequest> req) {
        // Each response carries a transferGuid alongside transferRequired; the transfer,
        // cancel-upload and transfer-finished calls all identify an upload by such a transfer
        // guid.
        return protectedObjectService.backupMetadata(taskGuid, req);
    }

    @POST
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @HeaderParam("sbr-transfer-guid") String transferGuid, @HeaderParam("content-range") String contentRange,
            byte[] content) {
        // The whole body arrives as one byte array, so each call's part is held fully in memory.
        // Per HTTP, the content-range header gives the byte positions of that part, and it is null
        // when the client omits it.
        protectedObjectService.transfer(taskGuid, transferGuid, contentRange, content);
        // Answers 200 with an empty body once the service returns without throwing.
        return Response.ok().build();
    }

    @POST
    @Path("/cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("transferGuid") String transferGuid) {
        protectedObjectService.cancelUpload(taskGuid, transferGuid);
    }

    @POST
    @Path("/transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> list) {
        // The body is a list, so several transfers can be reported finished in one call.
        protectedObjectService.transferFinished(taskGuid, list);
    }

    @GET
    @Path("/{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String parentGuid, @QueryParam("filterObjects") FilterObjects filterObjects,
            @QueryParam("pageNumber") @DefaultValue("0") long pageNumber,
            @QueryParam("pageSize") @DefaultValue("99999999") long pageSize) {
        // The defaults give page 0 with a page size of 99999999; filterObjects has no default and
        // is null when the parameter is absent, which leaves that case to the service.
        return protectedObjectService.children(taskGuid, parentGuid, filterObjects, pageNumber, pageSize);
    }

    @GET
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        return protectedObjectService.object(taskGuid, poGuid);
    }

    @GET
    @Path("/metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        return protectedObjectService.restoreMetadata(taskGuid);
    }

    @GET
    @Path("/{poGuid}/{povGuid}/transfer")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "200", description = "The stored content; with a range header, 206 and that part")
    public Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @HeaderParam("range") String range,
            @PathParam("poGuid") String poGuid, @PathParam("povGuid") String povGuid) {
        // The service builds the whole Response, status and headers included, so range handling
        // lives there; the range header is null when absent.
        return protectedObjectService.restoreTransfer(taskGuid, range, poGuid, povGuid);
    }

    @DELETE
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        protectedObjectService.delete(taskGuid, poGuid);
    }

    @DELETE
    @Path("/{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        // Answers with the guid of the AsyncJob that the service returns; /async-job then reports
        // FINISHED, or FAILED if the work threw.
        return new AsyncJobGuidResponse(protectedObjectService.deleteAsync(taskGuid, poGuid).getGuid());
    }
}
