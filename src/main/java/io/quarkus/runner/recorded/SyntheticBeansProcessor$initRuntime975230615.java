/*
 * Builds the runtime-phase synthetic-bean inputs for ArcRecorder from values that earlier startup
 * tasks left in the shared StartupContext. deploy sets the step name and hands off to deploy_0.
 * deploy_0 wraps sixteen stored suppliers or runtime values with createFunction and stores each
 * result under a new key. It then reads those keys and others back into two HashMaps keyed by
 * type-and-suffix strings, and passes both maps to initRuntimeSupplierBeans. Every producing task
 * must run first: proxykey62 comes from the value-registry task and proxykey79 from the
 * thread-pool setup task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * A StartupTask with no fields whose whole effect is on the StartupContext passed to deploy, so
 * each call builds a fresh recorder and fresh maps.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    /**
     * The step name is set before deploy_0 runs, so it is already in place for all the work below;
     * the array passed along comes from $quarkus$createArray and is empty.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The body reads and writes only the context. All sixteen putValue calls must finish before
     * the map building starts, because the maps read several of the keys just stored, such as
     * proxykey166 and proxykey174.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        ArcRecorder recorder = new ArcRecorder();
        // Each line from here reads one value, casts it to the type the chosen createFunction
        // overload expects and stores the wrapped result; a stored value of another type fails
        // here with ClassCastException. proxykey62 is the value stored by the
        // ValueRegistryProcessor task.
        context.putValue("proxykey155",recorder.createFunction((Supplier) context.getValue("proxykey62")));
        context.putValue("proxykey158",recorder.createFunction((Supplier) context.getValue("proxykey77")));
        // Unlike its neighbours, the source key here is a fixed StartupContext name rather than a
        // numbered proxy key.
        context.putValue("proxykey160",recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        // proxykey42, proxykey94 and proxykey95 are cast to RuntimeValue instead of Supplier,
        // which selects a different createFunction overload.
        context.putValue("proxykey162",recorder.createFunction((RuntimeValue) context.getValue("proxykey42")));
        context.putValue("proxykey163",recorder.createFunction((Supplier) context.getValue("proxykey50")));
        // proxykey79 holds the executor returned by ThreadPoolSetup's setupRunTime; it is passed
        // without a cast, so overload resolution sees only its static type Object.
        context.putValue("proxykey164",recorder.createFunction(context.getValue("proxykey79")));
        // proxykey90, proxykey91 and proxykey92 hold the configureVertx, mainSupplier and
        // bossSupplier results stored by the VertxCoreProcessor build task.
        context.putValue("proxykey165",recorder.createFunction((Supplier) context.getValue("proxykey90")));
        context.putValue("proxykey166",recorder.createFunction((Supplier) context.getValue("proxykey92")));
        context.putValue("proxykey167",recorder.createFunction((Supplier) context.getValue("proxykey91")));
        context.putValue("proxykey168",recorder.createFunction((RuntimeValue) context.getValue("proxykey94")));
        context.putValue("proxykey169",recorder.createFunction((RuntimeValue) context.getValue("proxykey95")));
        context.putValue("proxykey170",recorder.createFunction((Supplier) context.getValue("proxykey88")));
        context.putValue("proxykey171",recorder.createFunction((Supplier) context.getValue("proxykey102")));
        context.putValue("proxykey172",recorder.createFunction((Supplier) context.getValue("proxykey25")));
        context.putValue("proxykey173",recorder.createFunction((Supplier) context.getValue("proxykey153")));
        context.putValue("proxykey174",recorder.createFunction((Supplier) context.getValue("proxykey151")));
        // Each key pairs a type name with a fixed suffix, so two entries of one type stay
        // distinct: the two EventLoopGroup keys below differ only by suffix and hold proxykey166
        // and proxykey167. A repeated key would make HashMap.put replace the earlier value.
        HashMap map = new HashMap<>();
        Object value = context.getValue("proxykey166");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value);
        Object value1 = context.getValue("proxykey174");
        map.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value1);
        Object value2 = context.getValue("proxykey160");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value2);
        Object value3 = context.getValue("proxykey168");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value3);
        Object value4 = context.getValue("proxykey155");
        map.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", value4);
        // Not every value comes from the wrappers above: proxykey104, proxykey111 and proxykey113
        // are read exactly as earlier tasks stored them, without createFunction.
        Object value5 = context.getValue("proxykey104");
        map.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value5);
        Object value6 = context.getValue("proxykey172");
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value6);
        Object value7 = context.getValue("proxykey163");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value7);
        Object value8 = context.getValue("proxykey170");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value8);
        Object value9 = context.getValue("proxykey171");
        map.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", value9);
        Object value10 = context.getValue("proxykey167");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value10);
        Object value11 = context.getValue("proxykey164");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value11);
        Object value12 = context.getValue("proxykey111");
        map.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value12);
        Object value13 = context.getValue("proxykey162");
        map.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", value13);
        Object value14 = context.getValue("proxykey158");
        map.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", value14);
        Object value15 = context.getValue("proxykey169");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value15);
        Object value16 = context.getValue("proxykey165");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value16);
        Object value17 = context.getValue("proxykey113");
        map.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value17);
        Object value18 = context.getValue("proxykey173");
        map.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", value18);
        // The second map repeats three key strings from the first (FlywayContainer,
        // AgroalDataSource and Flyway) but fills them from different context keys, so the two maps
        // carry separate values for the same bean key.
        HashMap map1 = new HashMap<>();
        Object value19 = context.getValue("proxykey109");
        map1.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value19);
        Object value20 = context.getValue("proxykey100");
        map1.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value20);
        Object value21 = context.getValue("proxykey112");
        map1.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value21);
        // This call must come last, because both maps are complete only after every put above.
        recorder.initRuntimeSupplierBeans(map, map1);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
