/*
 * Lets a NODE caller have ProtectedObjectService write the stored paths of a task to a file, at a
 * path it supplies on the server's filesystem, then logs the count the service returns.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/purge")
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    ProtectedObjectService protectedObjectService;

    @POST
    @Path("/dump-all-stored-paths")
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid,
            DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        // A missing body or an unparsable path string throws before the service runs, and
        // GlobalExceptionHandler answers it as a 500.
        int count = protectedObjectService.dumpPaths(taskGuid, java.nio.file.Path.of(dumpAllStoredPathsRequest.path()));
        LOG.infof("%d stored paths of task %s written to %s", count, taskGuid, dumpAllStoredPathsRequest.path());
    }
}
