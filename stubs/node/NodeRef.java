package node;

/** Stand-in for a node reference held in a node list. */
public interface NodeRef {
}
