package eu.storware.osserver.dto;

import eu.storware.osserver.enums.ObjectType;

/**
 * A stored file or directory; its boxed fields, such as size, may be null.
 */
public record ProtectedObjectDTO(String guid, String parentGuid, String path, String name, ObjectType type, Long size,
        Long modificationTime, String versionGuid) {
}
