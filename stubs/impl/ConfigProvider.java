package impl;

/** Stand-in for the camera library's config provider: builds a use-case config. */
public interface ConfigProvider {
    UseCaseOptions getConfig();
}
