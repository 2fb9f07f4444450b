/*
 * Startup task that installs the shutdown listeners: a one-element list holding the value the
 * runtime logging task stored under "shutdownListener", given to a ShutdownRecorder built with the
 * shutdown config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // List.of rejects null elements, so a null value under that key makes this throw
        // NullPointerException.
        new ShutdownRecorder(ConfigInstantiator.handleObject(ShutdownConfig::new))
                .setListeners(List.of((ShutdownListener) context.getValue("shutdownListener")));
    }

}
