package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // These are the same five mappings under the same prefixes as in the other HTTP tasks, so
        // each task builds an equivalent recorder of its own.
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
        final BasicRoute basicRoute = new BasicRoute();
        // Both main-router routes use order 20500 and the same NORMAL handler; they differ only in
        // path.
        basicRoute.setOrder(20500);
        basicRoute.setPath("/");
        final Object mainRouter = startupContext.getValue("proxykey94");
        final Object routeHandler = startupContext.getValue("proxykey305");
        final HandlerType handlerType = HandlerType.valueOf("NORMAL");
        // BasicRoute is cast to the raw Function type that addRoute accepts; the router and
        // handler are cast from the Object values read from the context.
        recorder.addRoute((RuntimeValue) mainRouter, (Function) basicRoute, (Handler) routeHandler, handlerType);
        final BasicRoute basicRoute1 = new BasicRoute();
        basicRoute1.setOrder(20500);
        basicRoute1.setPath("/*");
        final Object mainRouter1 = startupContext.getValue("proxykey94");
        final Object routeHandler1 = startupContext.getValue("proxykey305");
        final HandlerType handlerType1 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) mainRouter1, (Function) basicRoute1, (Handler) routeHandler1, handlerType1);
        // This must run before the framework routes below, which read proxykey316 back from the
        // context. It creates a second router, separate from the one under proxykey94.
        startupContext.putValue("proxykey316", recorder.initializeRouter((Supplier)startupContext.getValue("proxykey90")));
        final BasicRoute basicRoute2 = new BasicRoute();
        // The name carries the /q/ prefix while the path does not; finalizeRouter mounts this
        // router at /q/, so the name records the prefix plus the path.
        basicRoute2.setName("/q/openapi");
        basicRoute2.setPath("/openapi");
        final Object frameworkRouter1 = startupContext.getValue("proxykey316");
        final Object routeHandler2 = startupContext.getValue("proxykey314");
        // Only the /openapi route uses BLOCKING; the .json, .yaml and .yml routes use NORMAL with
        // the same handler.
        final HandlerType handlerType2 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) frameworkRouter1, (Function) basicRoute2, (Handler) routeHandler2, handlerType2);
        final BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setName("/q/openapi.json");
        basicRoute3.setPath("/openapi.json");
        final Object frameworkRouter2 = startupContext.getValue("proxykey316");
        final Object routeHandler3 = startupContext.getValue("proxykey314");
        final HandlerType handlerType3 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) frameworkRouter2, (Function) basicRoute3, (Handler) routeHandler3, handlerType3);
        final BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setName("/q/openapi.yaml");
        basicRoute4.setPath("/openapi.yaml");
        final Object frameworkRouter3 = startupContext.getValue("proxykey316");
        final Object routeHandler4 = startupContext.getValue("proxykey314");
        final HandlerType handlerType4 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) frameworkRouter3, (Function) basicRoute4, (Handler) routeHandler4, handlerType4);
        final BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setName("/q/openapi.yml");
        basicRoute5.setPath("/openapi.yml");
        final Object frameworkRouter4 = startupContext.getValue("proxykey316");
        final Object routeHandler5 = startupContext.getValue("proxykey314");
        final HandlerType handlerType5 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) frameworkRouter4, (Function) basicRoute5, (Handler) routeHandler5, handlerType5);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
}
