package density;

/** Stand-in for Compose's Density: pixels per dp. */
public interface DensityScope {
    float getDensity();
}
