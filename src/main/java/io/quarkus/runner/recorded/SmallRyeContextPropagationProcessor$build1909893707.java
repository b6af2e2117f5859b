/*
 * Sets up context propagation on the executor stored under proxykey79, then stores a managed
 * executor built on that same executor under proxykey88. deploy_0 makes one recorder, calls
 * configureRuntime with the executor and the ShutdownContext, and then calls
 * initializeManagedExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The ShutdownContext is looked up by its class name rather than a proxykey, so it must
        // already be in the context under that name; configureRuntime is called before
        // initializeManagedExecutor on the same recorder.
        recorder.configureRuntime((ExecutorService) context.getValue("proxykey79"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The same executor from proxykey79 is passed again, so the managed executor wraps the
        // executor that was just configured.
        context.putValue("proxykey88", recorder.initializeManagedExecutor(
                (ExecutorService) context.getValue("proxykey79")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
