/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the same five
 * configuration mappings and value registry as the router tasks. It then calls startServer with
 * the supplier under proxykey90, the ShutdownContext, the NORMAL launch mode, the executor
 * supplier under proxykey46, an empty filter list and fixed boolean flags. Any Throwable from this
 * sequence, checked or not, is rethrown unchanged through sneakyThrow, so deploy needs no throws
 * clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // The try covers the config lookups as well as startServer, so a failure in any of them
        // leaves through the same catch.
        try {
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
            // An empty list, so no filters reach startServer from this task.
            final ArrayList filters = new ArrayList<>();
            final Object vertxSupplier = startupContext.getValue("proxykey90");
            // The ShutdownContext is stored in the context under its fully qualified class name,
            // and that name is the key used here.
            final Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            final Object executorSupplier = startupContext.getValue("proxykey46");
            // The four boolean literals are positional arguments of startServer and are fixed in
            // this call.
            recorder.startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, launchMode, false, true,
                    (Supplier) executorSupplier, (List) filters, false, false);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(throwable);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is, without wrapping.
        throw (T)throwable;
    }
}
