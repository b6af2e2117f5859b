/*
 * Reads the ValueRegistry stored under its class name and wraps it in a RuntimeValue for a
 * ValueRegistryRecorder. It stores valueRegistry()'s result under proxykey62, which the runtime
 * synthetic-bean task wraps with createFunction.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // The key here is a plain class name, not a numbered proxy key.
        Object value = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue runtimeValue = new RuntimeValue<>(value);
        ValueRegistryRecorder recorder = new ValueRegistryRecorder(runtimeValue);
        context.putValue("proxykey62",recorder.valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
