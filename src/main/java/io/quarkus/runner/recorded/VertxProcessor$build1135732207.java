/*
 * Configures Vert.x event-bus consumers, then forces Vert.x to start and stores the forceStart
 * result as proxykey147. configureVertx receives empty setup and customizer lists and an empty
 * options-customizer map, along with the supplier under proxykey90, the NORMAL launch mode and the
 * ShutdownContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        final VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        final ArrayList setups = new ArrayList<>();
        final HashMap optionsCustomizers = new HashMap<>();
        final ArrayList customizers = new ArrayList<>();
        final Object vertxSupplier = startupContext.getValue("proxykey90");
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Runs before forceStart, which is given the same supplier, read again from proxykey90.
        recorder.configureVertx((Supplier) vertxSupplier, (List) setups, launchMode, (ShutdownContext) shutdownContext,
                (Map) optionsCustomizers, (List) customizers);
        startupContext.putValue("proxykey147", recorder.forceStart((Supplier)startupContext.getValue("proxykey90")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {

                };
    }
}
