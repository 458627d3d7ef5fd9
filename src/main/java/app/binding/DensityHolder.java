/*
 * Lets a drawing callback read the density without holding a Context.
 */
package app.binding;

/** Gives the screen density that a kind 4 callback draws with. */
public interface DensityHolder {
   float getDensity();
}
