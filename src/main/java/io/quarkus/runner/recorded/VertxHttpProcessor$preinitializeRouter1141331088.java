/*
 * Creates the main HTTP router and a Mutiny router derived from it at startup, and stores them in
 * the StartupContext as proxykey94 and proxykey95. Later tasks depend on these keys:
 * initializeRouter adds routes to proxykey94, and finalizeRouter reads both. The VertxHttpRecorder
 * is built from the same configuration mappings and value registry as in the other HTTP tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        final Object buildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        final Object managementBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        final Object httpConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        final Object managementConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        final Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        // The value registry is read from the context under its fully qualified class name and
        // wrapped like the runtime configs.
        final Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        final RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        final RuntimeValue managementConfigValue = new RuntimeValue<>(managementConfig);
        final RuntimeValue shutdownConfigValue = new RuntimeValue<>(shutdownConfig);
        final RuntimeValue valueRegistryValue = new RuntimeValue<>(valueRegistry);
        final VertxHttpRecorder recorder = new VertxHttpRecorder(
                (VertxHttpBuildTimeConfig) buildTimeConfig,
                (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig,
                httpConfigValue,
                managementConfigValue,
                shutdownConfigValue,
                valueRegistryValue);
        // The router is stored before createMutinyRouter runs, because that call reads it back
        // from proxykey94. Swapping the two lines would pass whatever the key held before, instead
        // of this router.
        startupContext.putValue("proxykey94", recorder.initializeRouter((Supplier)startupContext.getValue("proxykey90")));
        startupContext.putValue("proxykey95", recorder.createMutinyRouter((RuntimeValue)startupContext.getValue("proxykey94")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
}
