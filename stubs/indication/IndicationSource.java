package indication;

/**
 * Stand-in for the Compose indication (press feedback such as a ripple).
 */
public interface IndicationSource {
}
