package eu.storware.osserver.enums;

/**
 * States of a stored version: uploading or stored.
 */
public enum VersionState {
    UPLOADING, STORED
}
