package eu.storware.osserver.dto;

/**
 * Response entry pairing a backed-up directory path with a guid.
 */
public record BackupDirectoryResponse(String path, String guid) {
}
