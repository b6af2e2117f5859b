package eu.storware.osserver.dto;

/**
 * Directory entry sent for backup; modificationTime is boxed and may be null.
 */
public record DirMetadataRequest(String path, Long modificationTime) {
}
