package streamsharing;

import impl.Option;
import impl.OptionsSnapshot;
import impl.UseCaseOptions;

/** Stand-in for the stream-sharing use case's config: a read-only options bundle. */
public final class ImmutableUseCaseConfig implements UseCaseOptions {
    public final OptionsSnapshot options;

    public ImmutableUseCaseConfig(OptionsSnapshot options) {
        this.options = options;
    }

    @Override
    public Object retrieveOption(Option option, Object defaultValue) {
        return options.retrieveOption(option, defaultValue);
    }
}
