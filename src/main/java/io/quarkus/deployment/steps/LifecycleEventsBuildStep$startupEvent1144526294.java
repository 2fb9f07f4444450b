/*
 * Startup task that has ArcRecorder handle lifecycle events in NORMAL launch mode, passing the
 * shared ShutdownContext stored under the ShutdownContext class name and a false flag.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) context.getValue(ShutdownContext.class.getName()),
                LaunchMode.NORMAL, false);
    }

}
