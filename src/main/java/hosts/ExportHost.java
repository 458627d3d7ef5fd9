/*
 * Holds the BaseConfig that the export dialog saves its last folder to.
 */
package hosts;

import config.BaseConfig;

/** The export dialog's owner: the settings the last export folder is saved in. */
public final class ExportHost {
    public final BaseConfig config;

    public ExportHost(BaseConfig config) {
        this.config = config;
    }
}
