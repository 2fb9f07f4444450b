/*
 * Startup task that starts the CDI container through ArcRecorder, passing the shutdown context
 * stored in the StartupContext under the ShutdownContext class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            new ArcRecorder().initContainer((ShutdownContext) context.getValue(ShutdownContext.class.getName()), null);
        } catch (Exception e) {
            // Any exception from starting the container is wrapped, so callers of deploy see it as
            // unchecked.
            throw new RuntimeException(e);
        }
    }

}
