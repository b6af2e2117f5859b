/*
 * Completes HTTP routing at startup: it builds a graceful-shutdown handler, mounts the framework
 * router under /q/ on the main router, assembles six request filters from handlers stored by other
 * tasks, and passes everything to VertxHttpRecorder.finalizeRouter. It relies on values that
 * earlier tasks leave in the shared StartupContext: the main and Mutiny routers (proxykey94 and
 * proxykey95, from preinitializeRouter), the framework router (proxykey316, from
 * initializeRouter), the CORS handler (proxykey190) and the body handler (proxykey57). Those tasks
 * therefore have to run first. A single VertxHttpRecorder instance makes all three recorder calls
 * here.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // Stored under proxykey318 and read back further down as the GracefulShutdownFilter
        // argument, so this put must stay ahead of that read.
        startupContext.putValue("proxykey318", recorder.createGracefulShutdownHandler());
        final Object mainRouter = startupContext.getValue("proxykey94");
        final Object frameworkRouter = startupContext.getValue("proxykey316");
        // Uses the same /q/ prefix that is passed again to finalizeRouter below; initializeRouter
        // names the framework routes with that prefix.
        recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // A capacity of 6 matches the six filters added below. The list keeps insertion order, not
        // priority order: 200, 100, 300, 101, -2147483647, 199.
        final ArrayList filters = new ArrayList<>(6);
        final Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        filter1.setHandler((Handler)startupContext.getValue("proxykey85"));
        filter1.setPriority(200);
        filters.add(filter1);
        final Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((Handler)startupContext.getValue("proxykey86"));
        filter2.setPriority(100);
        filters.add(filter2);
        final Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        // This is the CORS handler that the cors task stored.
        filter3.setHandler((Handler)startupContext.getValue("proxykey190"));
        filter3.setPriority(300);
        filters.add(filter3);
        final Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        filter4.setHandler((Handler)startupContext.getValue("proxykey198"));
        filter4.setPriority(101);
        filters.add(filter4);
        final Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
        // This is the only failure handler of the six. Its priority, -2147483647, is one above
        // Integer.MIN_VALUE and the lowest in the list.
        filter5.setFailureHandler(true);
        filter5.setHandler((Handler)startupContext.getValue("proxykey306"));
        filter5.setPriority(-2147483647);
        filters.add(filter5);
        final Filters.SimpleFilter filter6 = new Filters.SimpleFilter();
        filter6.setFailureHandler(false);
        filter6.setHandler((Handler)startupContext.getValue("proxykey312"));
        filter6.setPriority(199);
        filters.add(filter6);
        // Passed empty, like the interceptors list further down; each is a separate list object.
        final ArrayList extraFilters = new ArrayList<>();
        final Object liveReloadConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class,
                "quarkus.live-reload");
        // One empty Optional instance is reused for two separate arguments of finalizeRouter.
        final Optional emptyOptional = Optional.empty();
        // A zero-length array, so no BooleanSupplier conditions are passed.
        final BooleanSupplier[] booleanSuppliers = new BooleanSupplier[0];
        final Object logConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class,
                "quarkus.log");
        final ArrayList interceptors = new ArrayList<>();
        final Object reloadCallback = startupContext.getValue("proxykey192");
        final Object vertxSupplier = startupContext.getValue("proxykey90");
        // Reads proxykey94 and proxykey316 a second time; they return the same objects as
        // mainRouter and frameworkRouter above.
        final Object initRouter = startupContext.getValue("proxykey94");
        final Object mutinyRouter = startupContext.getValue("proxykey95");
        final Object frameworkRouter1 = startupContext.getValue("proxykey316");
        // valueOf throws IllegalArgumentException for a name that is not a LaunchMode constant;
        // here the name is fixed.
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final Object bodyHandler = startupContext.getValue("proxykey57");
        final Object gracefulShutdownFilter = startupContext.getValue("proxykey318");
        final Object executor = startupContext.getValue("proxykey79");
        // Each argument is cast from Object at the call, so a context value of the wrong type
        // fails here with ClassCastException. Besides the filters and routers, the call receives
        // the root path /, the /q/ prefix used for mounting, and three null arguments.
        recorder.finalizeRouter((Consumer) reloadCallback, filters, extraFilters, (Supplier) vertxSupplier,
                (LiveReloadConfig) liveReloadConfig, emptyOptional, (RuntimeValue) initRouter, (RuntimeValue) mutinyRouter,
                (RuntimeValue) frameworkRouter1, null, "/", "/q/", launchMode, booleanSuppliers, (Handler) bodyHandler,
                (GracefulShutdownFilter) gracefulShutdownFilter, (Executor) executor, (LogBuildTimeConfig) logConfig,
                null, null, (List) interceptors, emptyOptional);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
}
