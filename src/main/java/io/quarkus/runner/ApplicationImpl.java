/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * system properties and the launch mode, initializes configuration, creates the context and
 * deploys a fixed sequence of startup tasks into it. doStart sets the properties again, stores the
 * command-line arguments in that same context, deploys the runtime tasks in order, then prints the
 * startup time and starts the console. Each task's time is printed right after it deploys. The
 * context is closed by doStop, or on any failed startup.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit217128813;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.naming.DisabledInitialContextManager;
import io.quarkus.runtime.util.StepTiming;

import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    public ApplicationImpl() {
        super(false);
    }

    static Logger LOG;
    /**
     * Created once when the class loads; every static-init and runtime task, doStart, and doStop
     * all use this same instance.
     */
    public static StartupContext STARTUP_CONTEXT;
    static {
        DisabledInitialContextManager.register();
        // The java.util.logging.manager property only takes effect if it is set before the JDK
        // LogManager is first initialized, so it is set here, before the logger below is obtained.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        // The launch mode is fixed before Config is initialized two statements below.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();

        Timing.staticInitStarted(false);
        Config.ensureInitialized();

        LOG = Logger.getLogger("io.quarkus.application");
        STARTUP_CONTEXT = new StartupContext();
        // Any Throwable from a task reports the failure, closes the context and is rethrown
        // wrapped; thrown from a static initializer, it surfaces as an ExceptionInInitializerError
        // and the class cannot be used afterwards.
        try {
            // Marks the starting point for the per-step times printed after each deploy below.
            StepTiming.configureStart();
            // One variable is reused for every task, and each task is deployed and timed before
            // the next one is created.
            StartupTask step = new NativeImageConfigBuildStep$build282698227();
            step.deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            step = new LoggingResourceProcessor$setupLoggingStaticInit2062061316();
            step.deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            step = new BlockingOperationControlBuildStep$blockingOP558072755();
            step.deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            step = new SyntheticBeansProcessor$initStatic1190120725();
            step.deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            step = new ArcProcessor$generateResources844392269();
            step.deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
        } catch (Throwable e) {
            ApplicationStateNotification.notifyStartupFailed(e);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }

    }

    @Override
    protected final void doStart(String[] args) {
        // The same three properties set in the static initializer are set again here, before any
        // runtime task runs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");

        NativeImageRuntimePropertiesRecorder.doRuntime();

        Timing.mainStarted();
        // Reuses the context filled during class initialization, so whatever the static-init tasks
        // stored in it is visible to the runtime tasks.
        final StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored before any task runs, so every runtime task can read them from
        // the context.
        context.setCommandLineArguments(args);

        StepTiming.configureEnabled();
        // The active profiles are read once here and only passed to the startup-time message after
        // all tasks succeed.
        List<String> profiles = ConfigUtils.getProfiles();
        try {
            StepTiming.configureStart();
            // The two config setup tasks run first, ahead of the tasks that later register and
            // validate config values.
            StartupTask step = new BootstrapConfigSetup();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new RuntimeConfigSetup();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new BannerProcessor$recordBanner921118789();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ThreadPoolSetup$createExecutor2117483448();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ArcProcessor$setupExecutor1831044820();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new LoggingResourceProcessor$setupLoggingRuntimeInit217128813();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ShutdownListenerBuildStep$setupShutdown1209845420();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new SyntheticBeansProcessor$initRuntime975230615();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ConfigBuildStep$registerConfigClasses1377682816();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new ConfigBuildStep$validateConfigValues1665125174();
            step.deploy(context);
            StepTiming.printStepTime(context);
            step = new LifecycleEventsBuildStep$startupEvent1144526294();
            step.deploy(context);
            StepTiming.printStepTime(context);
            // This message is printed only when every task above deploys without throwing.
            Timing.printStartupTime("quarkus-domino", "0.0.86", "2.16.6.Final",
                    "cdi, jgit, jsch, picocli", profiles, false, false);
            QuarkusConsole.start();
        } catch (PreventFurtherStepsException e) {
            context.close();
        } catch (Throwable e) {
            final QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            // make sure startup failures are not lost when logging has not been set up yet
            if (!delayedHandler.isActivated()) {
                // A plain console handler is installed only when the delayed handler has not been
                // activated, so the failure still reaches output.
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closing before rethrowing releases whatever the tasks deployed so far placed in the
            // context.
            context.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the shared context that doStart filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name given to the startup-time message in doStart.
        return "quarkus-domino";
    }

}
