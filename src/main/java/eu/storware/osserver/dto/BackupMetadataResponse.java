package eu.storware.osserver.dto;

/**
 * Per-file answer with object, version and transfer guids and an upload flag.
 */
public record BackupMetadataResponse(String path, String poGuid, String povGuid, String transferGuid, boolean transferRequired) {
}
