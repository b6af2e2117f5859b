/*
 * Builds the runtime table that ties controller methods to security checks. deploy names the build
 * step and calls deploy_0, which makes one SecurityCheckRecorder, stores a fresh builder under
 * proxykey133, adds each method by declaring class name, method name and parameter type names with
 * a SecurityCheck read from the context, then stores the built result under proxykey135. The
 * checks come from keys proxykey116 to proxykey131, which the gatherSecurityChecks task fills, so
 * that task has to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    /**
     * Records the step name on the shared context before doing the work, then hands deploy_0 the
     * empty array from $quarkus$createArray, which deploy_0 never reads.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Every registration goes through the builder held in the context rather than a local
     * variable, so all calls below add to one builder, and create at the end reads that same
     * builder back by key.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder must be stored before the first addMethod, since each call fetches it again
        // with getValue("proxykey133").
        context.putValue("proxykey133", recorder.newBuilder());
        // proxykey128 holds rolesAllowed("AGENT"), so backupDirectory needs the AGENT role; the
        // parameter names (String, List) tell this overload apart from any other backupDirectory
        // on the class.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "backupDirectory",
                        new String[] { "java.lang.String", "java.util.List" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // getObject is matched on two String parameters and also needs AGENT through proxykey128.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "getObject",
                        new String[] { "java.lang.String", "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // MetadataDatabaseController entries use the same AGENT check as the
        // ProtectedObjectController transfer methods.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.MetadataDatabaseController",
                        "prepare",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // proxykey129 holds rolesAllowed("NODE"), so TaskController.delete is limited to the NODE
        // role, unlike next or updateBackupTaskProgress on the same controller, which need AGENT.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "delete",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey129"));
        // An empty String array means a method with no parameters, so only the no-argument list
        // method gets this NODE check.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.FeatureToggleController",
                        "list",
                        new String[0],
                        (SecurityCheck) context.getValue("proxykey129"));
        // proxykey118 is permitAll, as are proxykey116, proxykey117 and proxykey119 used by
        // loginNode, login and reRegister, so these sign-in and registration methods require no
        // role.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.AuthController",
                        "register",
                        new String[] { "eu.storware.osserver.dto.RegisterRequest" },
                        (SecurityCheck) context.getValue("proxykey118"));
        // restoreTransfer is matched on exactly four String parameters; an overload with another
        // count or type would not receive this AGENT check.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "restoreTransfer",
                        new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.AgentController",
                        "heartbeat",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // loginNode on AuthNodeController takes a LoginNodeRequest and uses permitAll through
        // proxykey116.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController",
                        "loginNode",
                        new String[] { "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest" },
                        (SecurityCheck) context.getValue("proxykey116"));
        // backupMetadata shares the (String, List) signature and AGENT check with backupDirectory
        // and transferFinished.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "backupMetadata",
                        new String[] { "java.lang.String", "java.util.List" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // DTO parameters are given by fully qualified class name, e.g. BackupTaskProgressRequest,
        // so a renamed or moved DTO class changes the name that has to match.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "updateBackupTaskProgress",
                        new String[] { "java.lang.String", "eu.storware.osserver.dto.BackupTaskProgressRequest" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.AsyncController",
                        "checkAsyncJob",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.MetadataDatabaseController",
                        "download",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // reRegister takes a ReRegisterRequest and is open to all through permitAll under
        // proxykey119.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.AuthController",
                        "reRegister",
                        new String[] { "eu.storware.osserver.dto.ReRegisterRequest" },
                        (SecurityCheck) context.getValue("proxykey119"));
        // "[B" is the JVM class name for byte[], the form Class.getName returns for array types; a
        // plain "byte[]" here would name a different type string.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "backupTransfer",
                        new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "[B" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // mapToFeatureToggleResponse, which takes a FeatureToggle, is registered with the NODE
        // check like the other FeatureToggleController methods.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.FeatureToggleController",
                        "mapToFeatureToggleResponse",
                        new String[] { "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle" },
                        (SecurityCheck) context.getValue("proxykey129"));
        // PurgeController.dumpAllStoredPaths needs NODE via proxykey129.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.PurgeController",
                        "dumpAllStoredPaths",
                        new String[] { "java.lang.String", "eu.storware.osserver.dto.DumpAllStoredPathsRequest" },
                        (SecurityCheck) context.getValue("proxykey129"));
        // getTask on TaskController needs NODE, while updateRestoreTaskProgress further down needs
        // AGENT.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "getTask",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey129"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "transferFinished",
                        new String[] { "java.lang.String", "java.util.List" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // create takes a CreateTaskRequest and is limited to NODE.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "create",
                        new String[] { "eu.storware.osserver.dto.CreateTaskRequest" },
                        (SecurityCheck) context.getValue("proxykey129"));
        // deleteProtectedObject and its async variant below share the (String, String) signature
        // and AGENT check.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "deleteProtectedObject",
                        new String[] { "java.lang.String", "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "cancelFileTransfer",
                        new String[] { "java.lang.String", "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "restoreMetadata",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.FeatureToggleController",
                        "update",
                        new String[] { "java.lang.String", "eu.storware.osserver.dto.UpdateFeatureToggleRequest" },
                        (SecurityCheck) context.getValue("proxykey129"));
        // Primitive parameters are named by their keyword, so the two trailing "long" entries
        // match primitive long and not java.lang.Long.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "getChildren",
                        new String[] { "java.lang.String", "java.lang.String", "eu.storware.osserver.enums.FilterObjects", "long", "long" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.ProtectedObjectController",
                        "deleteProtectedObjectAsync",
                        new String[] { "java.lang.String", "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // "<clinit>" is the JVM name of a class's static initializer; it is registered like any
        // method, with no parameters and the NODE check.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.FeatureToggleController",
                        "<clinit>",
                        new String[0],
                        (SecurityCheck) context.getValue("proxykey129"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "updateRestoreTaskProgress",
                        new String[] { "java.lang.String", "eu.storware.osserver.dto.RestoreTaskProgressRequest" },
                        (SecurityCheck) context.getValue("proxykey128"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "next",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // login takes a LoginRequest and is open to all through permitAll under proxykey117.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.AuthController",
                        "login",
                        new String[] { "eu.storware.osserver.dto.LoginRequest" },
                        (SecurityCheck) context.getValue("proxykey117"));
        // PurgeController's static initializer, named "<clinit>", also gets the NODE check,
        // matching the FeatureToggleController entry above.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.PurgeController",
                        "<clinit>",
                        new String[0],
                        (SecurityCheck) context.getValue("proxykey129"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "allFinished",
                        new String[0],
                        (SecurityCheck) context.getValue("proxykey129"));
        // proxykey131 holds rolesAllowed("NODE", "AGENT"), and updateState is the only method in
        // this list that accepts either role.
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.TaskController",
                        "updateState",
                        new String[] { "java.lang.String", "eu.storware.osserver.dto.TaskStateRequest" },
                        (SecurityCheck) context.getValue("proxykey131"));
        recorder
                .addMethod(
                        (RuntimeValue) context.getValue("proxykey133"),
                        "eu.storware.osserver.controller.MetadataDatabaseController",
                        "release",
                        new String[] { "java.lang.String" },
                        (SecurityCheck) context.getValue("proxykey128"));
        // create turns the filled builder into the check storage; storing it under proxykey135
        // lets later startup tasks read it from the context.
        context.putValue("proxykey135", recorder.create((RuntimeValue) context.getValue("proxykey133")));
    }

    /**
     * Returns an empty array because deploy_0 needs no prebuilt objects passed in.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
