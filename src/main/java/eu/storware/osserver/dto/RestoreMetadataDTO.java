package eu.storware.osserver.dto;

import java.util.List;

/**
 * Restore destination together with the objects to restore there.
 */
public record RestoreMetadataDTO(String destination, List<ProtectedObjectDTO> objects) {
}
