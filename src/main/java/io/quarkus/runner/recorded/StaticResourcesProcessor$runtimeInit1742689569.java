/*
 * Starts static resource serving from HTTP settings. deploy_0 reads the build time and runtime
 * HTTP config mappings under the "quarkus.http" prefix from the MicroProfile config, wraps the
 * runtime one in a RuntimeValue and passes both to a StaticResourcesRecorder. It then calls start
 * with the set of known resource paths and stores the result under proxykey192.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // ConfigProvider.getConfig is cast to SmallRyeConfig because getConfigMapping is a
        // SmallRye method; both mappings use the same "quarkus.http" prefix.
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        VertxHttpConfig httpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // The recorder takes the runtime config as a RuntimeValue, so the mapping read here is
        // wrapped before being passed in.
        RuntimeValue<VertxHttpConfig> httpConfigValue = new RuntimeValue<>(httpConfig);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(buildTimeConfig,
                httpConfigValue);
        // The set has one entry, "/index.html", the only path passed to start as known.
        HashSet<String> knownPaths = new HashSet<>();
        knownPaths.add("/index.html");
        // start runs after the recorder has both configs, and its result is kept under proxykey192
        // for later startup steps.
        context.putValue("proxykey192", recorder.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
