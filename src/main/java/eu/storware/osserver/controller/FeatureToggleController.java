/*
 * Lets a NODE caller read and change the feature toggles held by FeatureToggleStore. The list is
 * mapped to response records in the store's id order, and an update writes the enabled flag for
 * the id in the path and logs it.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleStore;

@Path("/feature-toggles")
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleStore featureToggleStore;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        return featureToggleStore.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        // An id with no toggle yet is created, since the store merges by id; as a primitive, a
        // body without enabled binds to false.
        featureToggleStore.set(id, updateFeatureToggleRequest.enabled());
        LOG.infof("Feature toggle %s set to %s", id, updateFeatureToggleRequest.enabled());
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        // Copies id and flag one to one.
        return new FeatureToggleResponse(featureToggle.id(), featureToggle.enabled());
    }
}
