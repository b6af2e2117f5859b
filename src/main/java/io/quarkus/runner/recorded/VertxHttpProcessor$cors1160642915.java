/*
 * Creates the CORS handler from the quarkus.http runtime mapping and the value stored under
 * proxykey185, then stores it as proxykey190. finalizeRouter installs that value as a non-failure
 * filter with priority 300. deploy names the step and delegates to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        final Object httpConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        final RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        final Object corsHandler = new CORSRecorder(
                httpConfigValue).corsHandler((RuntimeValue)startupContext.getValue("proxykey185"));
        startupContext.putValue("proxykey190", corsHandler);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
}
