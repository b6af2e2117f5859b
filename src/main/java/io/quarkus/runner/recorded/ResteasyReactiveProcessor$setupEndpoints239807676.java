/*
 * Registers, at startup, one bean factory per REST controller class and one invoker per endpoint
 * method, and stores each result in the shared StartupContext under its own key. deploy records
 * the step name, builds an empty array and passes both to deploy_0, which does all the work with a
 * fresh ResteasyReactiveRecorder. Every factory is built from the same BeanContainer, read from
 * the context under proxykey180, so a value must already be stored under that key before this task
 * runs. Each controller's factory is stored just before the invokers for its methods. The keys run
 * from proxykey202 to proxykey242, and nothing is put under proxykey203.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;

/**
 * As a StartupTask it is driven through deploy with the shared context; the class declares no
 * fields, so every value it produces ends up in that context and nowhere else.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before the array is built or deploy_0 is called, so it is already
        // current for every registration that follows.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // A new zero-length array is built on each call and handed on unchanged.
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    /**
     * Runs the registrations strictly in source order, one putValue per factory or invoker, and
     * returns nothing; the context is the only place its results live.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        // A single recorder instance serves every factory and invoker call below and is not itself
        // stored in the context.
        ResteasyReactiveRecorder $$recorder = new ResteasyReactiveRecorder();
        // A controller class named by string is turned into a factory using the BeanContainer
        // stored under proxykey180; that value is cast at each use, so anything other than a
        // BeanContainer there fails with ClassCastException at this first call.
        context.putValue("proxykey202",
                $$recorder.factory("eu.storware.osserver.controller.AgentController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        // Each invoker is named by a full class name passed as a plain string, so renaming a
        // controller or endpoint method leaves this string out of step without any compile error.
        context.putValue("proxykey204",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc"));
        // The next controller follows the same pattern: its factory is stored under proxykey205,
        // then invokers for three of its methods under proxykey206 to proxykey208.
        context.putValue("proxykey205",
                $$recorder.factory("eu.storware.osserver.controller.AuthController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey206",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba"));
        context.putValue("proxykey207",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5"));
        context.putValue("proxykey208",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35"));
        // Factory under proxykey209, followed by two invokers under proxykey210 and proxykey211.
        context.putValue("proxykey209",
                $$recorder.factory("eu.storware.osserver.controller.FeatureToggleController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey210",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde"));
        context.putValue("proxykey211",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739"));
        // Factory under proxykey212 with a single invoker under proxykey213.
        context.putValue("proxykey212",
                $$recorder.factory("eu.storware.osserver.controller.AsyncController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey213",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43"));
        // Factory under proxykey214 with a single invoker under proxykey215.
        context.putValue("proxykey214",
                $$recorder.factory("eu.storware.osserver.controller.PurgeController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey215",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2"));
        // This controller has the most endpoints here: its factory under proxykey216 is followed
        // by eight invokers, proxykey217 through proxykey224.
        context.putValue("proxykey216",
                $$recorder.factory("eu.storware.osserver.controller.TaskController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey217",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93"));
        context.putValue("proxykey218",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a"));
        context.putValue("proxykey219",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23"));
        context.putValue("proxykey220",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551"));
        context.putValue("proxykey221",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2"));
        context.putValue("proxykey222",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c"));
        context.putValue("proxykey223",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543"));
        context.putValue("proxykey224",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944"));
        // This controller lives in a different package from the others but still uses the same
        // BeanContainer key and the same factory-then-invoker order.
        context.putValue("proxykey225",
                $$recorder.factory("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey226",
                $$recorder.invoker(
                        "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d"));
        // Factory under proxykey227, followed by three invokers under proxykey228 to proxykey230.
        context.putValue("proxykey227",
                $$recorder.factory("eu.storware.osserver.controller.MetadataDatabaseController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey228",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d"));
        context.putValue("proxykey229",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716"));
        context.putValue("proxykey230",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4"));
        // Last group: the factory under proxykey231 is followed by eleven invokers, proxykey232
        // through proxykey242.
        context.putValue("proxykey231",
                $$recorder.factory("eu.storware.osserver.controller.ProtectedObjectController",
                        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey180")));
        context.putValue("proxykey232",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129"));
        context.putValue("proxykey233",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951"));
        context.putValue("proxykey234",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756"));
        context.putValue("proxykey235",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94"));
        context.putValue("proxykey236",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3"));
        context.putValue("proxykey237",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40"));
        context.putValue("proxykey238",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d"));
        context.putValue("proxykey239",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa"));
        context.putValue("proxykey240",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8"));
        context.putValue("proxykey241",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9"));
        // This is the final entry, and proxykey242 is the highest key this task writes.
        context.putValue("proxykey242",
                $$recorder.invoker(
                        "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42"));
    }

    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
