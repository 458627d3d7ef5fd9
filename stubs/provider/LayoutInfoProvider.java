package provider;

/** Stand-in for a sheet behaviour's layout queries; the implementing class declares them. */
public interface LayoutInfoProvider {
}
