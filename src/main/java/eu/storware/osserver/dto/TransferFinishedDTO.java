package eu.storware.osserver.dto;

/**
 * Names, by guid, one transfer that the agent reports as finished.
 */
public record TransferFinishedDTO(String transferGuid) {
}
