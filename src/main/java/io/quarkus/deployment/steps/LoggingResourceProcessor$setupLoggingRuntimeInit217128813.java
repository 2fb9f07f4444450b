/*
 * Startup task that sets up runtime logging and stores the result of initializeLogging under
 * "shutdownListener", where the shutdown setup task later casts it to ShutdownListener. It reads
 * the banner supplier stored under "banner", so it must run after the banner task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // The console, log and log build-time configs are each instantiated through
        // ConfigInstantiator.handleObject; the discovered log components, the map and the four
        // lists are empty, and the null argument is passed through unchanged.
        context.putValue("shutdownListener",
                new LoggingSetupRecorder(new RuntimeValue<>(ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new)))
                        .initializeLogging(ConfigInstantiator.handleObject(LogConfig::new),
                                ConfigInstantiator.handleObject(LogBuildTimeConfig::new), DiscoveredLogComponents.ofEmpty(),
                                Map.of(), false, null, List.of(), List.of(), List.of(), List.of(),
                                (RuntimeValue<Optional<Supplier<String>>>) context.getValue("banner"), LaunchMode.NORMAL,
                                true));
    }

}
