/*
 * Starts Vert.x core. deploy_0 loads three config mappings, wraps each in a RuntimeValue for a
 * VertxCoreRecorder and wraps the main executor for Mutiny. It then calls configureVertx and
 * stores its result and the main and boss suppliers under proxykey90, proxykey91 and proxykey92.
 * The executor comes from proxykey79, set by the thread-pool task, so that task must run first;
 * the three outputs feed the runtime synthetic-bean task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // The constructor takes the three values in the order vertx, thread pool, shutdown,
        // matching the order of these lookups.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue<>(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue<>(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue<>(shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The cast to ScheduledExecutorService fails with ClassCastException if proxykey79 holds a
        // plainer executor.
        ScheduledExecutorService mainExecutor = (ScheduledExecutorService) context.getValue("proxykey79");
        // This wrapping is called before configureVertx, so it is done before the Vert.x value
        // below is created.
        recorder.wrapMainExecutorForMutiny(mainExecutor);
        // Three empty lists go to configureVertx, so no extra items are passed to it.
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Same key as mainExecutor, read again and cast to ExecutorService this time.
        Object executor = context.getValue("proxykey79");
        context.putValue("proxykey90",recorder.configureVertx(mode, (ShutdownContext) shutdownContext, list, list1, list2, (ExecutorService) executor));
        // mainSupplier and bossSupplier are called only after configureVertx has run on this same
        // recorder.
        context.putValue("proxykey91",recorder.mainSupplier());
        context.putValue("proxykey92",recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
