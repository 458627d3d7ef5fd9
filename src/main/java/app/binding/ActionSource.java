package app.binding;

/** The source of a zoom/pan gesture action (the transform state the kind 2 callback belongs to). */
public interface ActionSource {
}
