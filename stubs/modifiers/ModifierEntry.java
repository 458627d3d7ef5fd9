package modifiers;

/** Stand-in for a Modifier.Element: one entry of a modifier chain. */
public interface ModifierEntry {
}
