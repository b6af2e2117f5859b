/*
 * Computes the number of event-loop threads. deploy_0 loads the quarkus.vertx, quarkus.thread-pool
 * and quarkus.shutdown config mappings and wraps them in RuntimeValues for a VertxCoreRecorder. It
 * stores calculateEventLoopThreads()'s result under proxykey46. It reads nothing from the context,
 * so it does not depend on other tasks having run.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Each lookup calls ConfigProvider.getConfig() again and casts it to SmallRyeConfig;
        // another Config implementation makes the cast throw ClassCastException before the
        // recorder exists.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue<>(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue<>(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue<>(shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The result is stored as returned; no range check is applied here, so any bounds on the
        // count come from the recorder.
        context.putValue("proxykey46",recorder.calculateEventLoopThreads());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
