/*
 * Creates the main executor. deploy_0 reads the quarkus.thread-pool config mapping and builds an
 * ExecutorRecorder around it. It then calls setupRunTime with the shutdown context, the NORMAL
 * launch mode, and the thread factory and context handler stored by the Vert.x thread-factory and
 * context-handler tasks. The result goes under proxykey79, which the Vert.x build task and the
 * runtime synthetic-bean task read, so this task runs after both producers and before both
 * readers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // The cast to SmallRyeConfig fails with ClassCastException if the global Config is another
        // implementation.
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue runtimeValue = new RuntimeValue<>(configMapping);
        ExecutorRecorder recorder = new ExecutorRecorder(runtimeValue);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf with a fixed name returns the NORMAL constant on every call.
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey40");
        Object contextHandler = context.getValue("proxykey68");
        // The casts are evaluated as arguments, so a wrongly typed stored value fails before
        // setupRunTime is entered.
        context.putValue("proxykey79",recorder.setupRunTime((ShutdownContext) shutdownContext, mode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
