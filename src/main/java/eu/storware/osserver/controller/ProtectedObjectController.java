package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.TransferFinishedDTO;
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
        return protectedObjectService.backupMetadata(taskGuid, req);
    }

    @POST
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @HeaderParam("sbr-transfer-guid") String transferGuid, @HeaderParam("content-range") String contentRange,
            byte[] content) {
        protectedObjectService.transfer(taskGuid, transferGuid, contentRange, content);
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
        protectedObjectService.transferFinished(taskGuid, list);
    }
}
