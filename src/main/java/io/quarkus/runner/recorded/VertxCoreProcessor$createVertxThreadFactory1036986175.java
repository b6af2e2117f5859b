/*
 * Creates the thread factory used for the main executor. deploy_0 loads the quarkus.vertx,
 * quarkus.thread-pool and quarkus.shutdown config mappings, wraps each in a RuntimeValue and
 * builds a VertxCoreRecorder. It stores createThreadFactory(NORMAL) under proxykey40. The
 * thread-pool task reads proxykey40 and casts it to ThreadFactory, so this task has to run before
 * it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue<>(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue<>(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue<>(shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The mode is fixed to NORMAL; valueOf would throw IllegalArgumentException only for a
        // name that is not a constant.
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        // Nothing is read from the context here, so the factory depends only on the loaded config
        // and the mode.
        context.putValue("proxykey40",recorder.createThreadFactory(mode));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
