/*
 * Builds use-case configuration on a MutableOptions bundle and stamps it with a target class and a
 * target name. The mode set by the constructor decides the target. Mode 1 is CameraXInitializer on
 * fresh options, and mode 2 is CaptureUseCase with stream sharing on options supplied by the
 * caller. Modes 0 and 3 start from empty options, as does any other value. getConfig and
 * toConfigAdapter wrap OptionsSnapshot.from(config), and setCaptureOption adds camera2 request
 * keys as REQUIRED options.
 */
package camera;

import camerax.CameraXInitializer;
import camerax.MutableConfigProvider;

import impl.CallbackRegistry;
import impl.ConfigProvider;
import impl.EditableConfig;
import impl.MutableOptions;
import impl.Option;
import impl.OptionLevel;
import impl.OptionsSnapshot;
import impl.StreamMode;
import impl.UseCaseOptions;

import options.ConfigOptions;

import streamsharing.CaptureUseCase;
import streamsharing.ImmutableUseCaseConfig;

import callbacks.ConfigAdapter;

import interop.RequestOptionKeys;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

/**
 * Builder over a {@link MutableOptions} bundle; {@link #mode} records which kind
 * of configuration the builder was created for.
 */
public final class UseCaseConfigBuilder
        implements MutableConfigProvider, ConfigProvider {
    /**
     * Mode 2 comes only from the MutableOptions constructor; mode 0 is what createWithCallback
     * uses, and the int constructor accepts any other value.
     */
    public final int mode;
    /**
     * In mode 2 this is the caller's own MutableOptions object, so the constructor's writes and
     * later insertOption calls change the caller's bundle as well.
     */
    public final MutableOptions config;

    // ---- Mode-selected ctor; mode 1 targets CameraXInitializer ------------

    public UseCaseConfigBuilder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                MutableOptions options = MutableOptions.create();
                this.config = options;
                Option targetClassOption = ConfigOptions.TARGET_CLASS;
                // A target class that is already present must be CameraXInitializer itself; any
                // other class throws before anything is written.
                Class oldClass = (Class) options.retrieveOption(targetClassOption, null);
                if (oldClass != null && !oldClass.equals(CameraXInitializer.class)) {
                    throw new IllegalArgumentException(
                            "Invalid target class configuration for " + this + ": " + oldClass);
                }
                options.putOption(targetClassOption, CameraXInitializer.class);
                Option targetNameOption = ConfigOptions.TARGET_NAME;
                // The generated name is written only when none is set, so an existing target name
                // survives. The canonical class name is joined to a random UUID with "-", giving
                // each builder a distinct name.
                if (options.retrieveOption(targetNameOption, null) == null) {
                    options.putOption(targetNameOption, CameraXInitializer.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 3:
                this.config = MutableOptions.create();
                return;
            default:
                this.config = MutableOptions.create();
        }
    }

    // ---- Mode 2 ctor (stream-sharing use case) ---------------------------

    public UseCaseConfigBuilder(final MutableOptions mutableConfig) {
        this.mode = 2;
        this.config = mutableConfig;
        Option targetClassOption = ConfigOptions.TARGET_CLASS;
        Class oldClass = (Class) mutableConfig.retrieveOption(targetClassOption, null);
        // The same target-class check as mode 1 applies, with CaptureUseCase as the only class
        // accepted.
        if (oldClass != null && !oldClass.equals(CaptureUseCase.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for " + this + ": " + oldClass);
        }
        // The stream use case is set to STREAM_SHARING without checking its previous value,
        // overwriting whatever the caller had stored.
        mutableConfig.putOption(UseCaseOptions.STREAM_USE_CASE, StreamMode.STREAM_SHARING);
        mutableConfig.putOption(targetClassOption, CaptureUseCase.class);
        Option targetNameOption = ConfigOptions.TARGET_NAME;
        if (mutableConfig.retrieveOption(targetNameOption, null) == null) {
            mutableConfig.putOption(targetNameOption, CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Creates a mode-0 builder and registers a callback for it on the given
     * registry.
     */
    public static UseCaseConfigBuilder createWithCallback(final CallbackRegistry callbackRegistry) {
        // The builder is created first so the callback registered next can capture it; the
        // CameraTaskDispatcher holds the builder as first and the registry as second.
        UseCaseConfigBuilder result = new UseCaseConfigBuilder(0);
        callbackRegistry.register(new CameraTaskDispatcher(0, result, callbackRegistry));
        return result;
    }

    // ---- MutableConfigProvider ------------------------------------------

    @Override
    public EditableConfig getMutableConfig() {
        // Only a mode-2 builder returns its options here; in every other mode `throw null` raises
        // a NullPointerException.
        switch (this.mode) {
            case 0:
                throw null;
            case 2:
                return this.config;
            default:
                throw null;
        }
    }

    // ---- ConfigProvider -------------------------------------------------

    @Override
    public UseCaseOptions getConfig() {
        // Each call wraps OptionsSnapshot.from(config) in a new ImmutableUseCaseConfig, so options
        // inserted afterwards are not reflected in a config already returned.
        return new ImmutableUseCaseConfig(OptionsSnapshot.from(this.config));
    }

    public ConfigAdapter toConfigAdapter() {
        // The same options are wrapped as for getConfig, with 6 passed as the ConfigAdapter mode.
        return new ConfigAdapter(6, OptionsSnapshot.from(this.config));
    }

    public void setCaptureOption(CaptureRequest.Key key, Object value) {
        // The camera2 key is mapped to an Option before insertion, so the value is stored under
        // the option name, not under the raw CaptureRequest.Key.
        Option option = RequestOptionKeys.fromCaptureKey(key);
        // REQUIRED is the level the value is inserted at, not a default priority.
        this.config.insertOption(option, OptionLevel.REQUIRED, value);
    }
}
