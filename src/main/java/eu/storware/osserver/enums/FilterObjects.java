package eu.storware.osserver.enums;

/**
 * Which children a listing returns: all objects, only files or only directories.
 */
public enum FilterObjects {
    ALL, FILES, DIRECTORIES
}
