package eu.storware.osserver.enums;

/**
 * Kind of a protected object: a file or a directory.
 */
public enum ObjectType {
    FILE, DIRECTORY
}
