/*
 * Startup task that compares build-time-fixed configuration with the configuration seen at
 * runtime, handing a map of the fixed values to ConfigRecorder.handleConfigChange.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSource;

import java.util.HashMap;
import java.util.Map;

import io.smallrye.config.ConfigValue;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        Map<String, org.eclipse.microprofile.config.ConfigValue> values = new HashMap<>();
        // Each fixed property becomes a SmallRye ConfigValue carrying only its name and value,
        // keyed by name; for example quarkus.application.name maps to a value named
        // quarkus.application.name.
        new BuildTimeRunTimeFixedConfigSource().getProperties()
                .forEach((name, value) -> values.put(name, ConfigValue.builder().withName(name).withValue(value).build()));
        // The recorder gets the runtime ConfigurationRuntimeConfig, whose
        // build-time-mismatch-at-runtime setting decides the reaction; set to fail, a changed
        // property makes startup throw, as BuildTimeConfigChangeTest checks.
        new ConfigRecorder(ConfigInstantiator.handleObject(ConfigurationRuntimeConfig::new)).handleConfigChange(values);
    }

}
