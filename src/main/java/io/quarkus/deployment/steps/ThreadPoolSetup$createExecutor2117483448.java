/*
 * Startup task that builds the main executor from the thread pool config and stores it under
 * "executor", where the ArcProcessor setupExecutor task reads it. The shared ShutdownContext and
 * NORMAL launch mode are passed along; the two trailing arguments are null.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        context.putValue("executor", new ExecutorRecorder(ConfigInstantiator.handleObject(ThreadPoolConfig::new)).setupRunTime(
                (ShutdownContext) context.getValue(ShutdownContext.class.getName()), LaunchMode.NORMAL, null, null));
    }

}
