/*
 * Prepares the static-phase synthetic-bean inputs: deploy sets the step name, and deploy_0 wraps
 * three context values with ArcRecorder.createFunction under new keys. It then gathers five values
 * into a HashMap keyed by type-and-suffix strings and calls initStaticSupplierBeans. The wrapped
 * keys proxykey157, proxykey159 and proxykey161 are read back in the same method, so the putValue
 * calls must stay ahead of the map.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey157",recorder.createFunction((Supplier) context.getValue("proxykey74")));
        context.putValue("proxykey159",recorder.createFunction((Supplier) context.getValue("proxykey29")));
        // proxykey135 is passed without a cast, while proxykey74 and proxykey29 are cast to
        // Supplier.
        context.putValue("proxykey161",recorder.createFunction(context.getValue("proxykey135")));
        HashMap map = new HashMap<>();
        // proxykey145 and proxykey144 go into the map unwrapped, as stored.
        Object value = context.getValue("proxykey145");
        map.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", value);
        Object value1 = context.getValue("proxykey157");
        map.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", value1);
        Object value2 = context.getValue("proxykey161");
        map.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", value2);
        Object value3 = context.getValue("proxykey144");
        map.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", value3);
        Object value4 = context.getValue("proxykey159");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value4);
        // The second map stays empty here, unlike in the runtime step, which fills three entries.
        HashMap map1 = new HashMap<>();
        recorder.initStaticSupplierBeans(map, map1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
