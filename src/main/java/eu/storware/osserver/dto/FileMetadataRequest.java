package eu.storware.osserver.dto;

/**
 * File entry sent for backup; size and modificationTime are boxed and may be null.
 */
public record FileMetadataRequest(String path, Long size, Long modificationTime) {
}
