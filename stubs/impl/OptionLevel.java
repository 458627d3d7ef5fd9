package impl;

/** Stand-in for the camera library's option priority: a REQUIRED value is not overwritten by an OPTIONAL one. */
public enum OptionLevel {
    REQUIRED,
    OPTIONAL
}
