/*
 * Holds the configuration singleton and installs SmallRye configurations as the global Quarkus
 * configuration, each with the build-time-fixed source wrapped as disableable.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

import io.smallrye.config.SmallRyeConfigBuilder;

public class Config {

    public static Config INSTANCE;

    static {
        // Runs once at class load with the three-argument builder, so a configuration exists
        // before createBootstrapConfig or readConfig is called.
        install(ConfigUtils.configBuilder(true, false, LaunchMode.NORMAL));
    }

    /**
     * Its empty body means a call only forces class loading and thus the static block.
     */
    public static void ensureInitialized() {
    }

    public static Config createBootstrapConfig() {
        return INSTANCE = new Config();
    }

    public void readConfig() {
        // Installs again using the four-argument builder overload, on top of the configuration set
        // at class load.
        install(ConfigUtils.configBuilder(true, false, false, LaunchMode.NORMAL));
    }

    private static void install(SmallRyeConfigBuilder builder) {
        QuarkusConfigFactory.setConfig(
                builder.withSources(new DisableableConfigSource(new BuildTimeRunTimeFixedConfigSource())).build());
    }

}
