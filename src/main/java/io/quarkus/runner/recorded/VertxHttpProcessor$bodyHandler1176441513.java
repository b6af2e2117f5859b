/*
 * Builds the HTTP request-body handler at startup and stores it in the shared StartupContext under
 * key proxykey57, where the finalizeRouter task reads it back and casts it to Handler. deploy
 * records the step name and then calls deploy_0. deploy_0 loads five configuration mappings and
 * wraps the runtime ones and the value registry in RuntimeValue holders. It passes all of these to
 * a new VertxHttpRecorder, whose createBodyHandler produces the stored object.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        // The step name is set first, so it is already in place while deploy_0 runs.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // The build-time and runtime HTTP mappings share the prefix quarkus.http, and both
        // management mappings share quarkus.management. The cast requires the active Config to be
        // a SmallRyeConfig; otherwise it throws ClassCastException.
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
        final Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        // The three runtime configs and the registry are wrapped in RuntimeValue, while the two
        // build-time mappings go to the constructor as plain casts, matching the constructor's
        // parameter types.
        final RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        final RuntimeValue managementConfigValue = new RuntimeValue<>(managementConfig);
        final RuntimeValue shutdownConfigValue = new RuntimeValue<>(shutdownConfig);
        final RuntimeValue valueRegistryValue = new RuntimeValue<>(valueRegistry);
        final Object bodyHandler = new VertxHttpRecorder(
                (VertxHttpBuildTimeConfig) buildTimeConfig,
                (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig,
                httpConfigValue,
                managementConfigValue,
                shutdownConfigValue,
                valueRegistryValue).createBodyHandler();
        // The handler is stored only after it is built, and it must be in the context before
        // finalizeRouter reads proxykey57.
        startupContext.putValue("proxykey57", bodyHandler);
    }
    public Object[] $quarkus$createArray() {
        // Returns a new zero-length array, which deploy passes to deploy_0 as its parameters.
        return new Object[] {

                };
    }
}
