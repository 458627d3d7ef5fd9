/*
 * Two capture preferences: minimize latency or maximize quality.
 */
package model;

/** Whether photo capture favours speed or quality. */
public enum ResolutionMode {
    MINIMIZE_LATENCY, MAXIMIZE_QUALITY
}
