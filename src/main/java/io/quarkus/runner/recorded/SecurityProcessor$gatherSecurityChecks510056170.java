/*
 * Creates the SecurityCheck instances that other startup tasks look up by key, storing each under
 * its own proxykey. Keys proxykey116 to proxykey122 get permitAll, proxykey123 to proxykey125
 * authenticated, proxykey126 and proxykey127 denyAll, and proxykey128 to proxykey131 rolesAllowed
 * checks. The createSecurityCheckStorage task reads these keys, so this task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each key gets its own permitAll call, so the storage task can take a check per key
        // without sharing one call's result.
        context.putValue("proxykey116", recorder.permitAll());
        context.putValue("proxykey117", recorder.permitAll());
        context.putValue("proxykey118", recorder.permitAll());
        context.putValue("proxykey119", recorder.permitAll());
        context.putValue("proxykey120", recorder.permitAll());
        context.putValue("proxykey121", recorder.permitAll());
        context.putValue("proxykey122", recorder.permitAll());
        context.putValue("proxykey123", recorder.authenticated());
        context.putValue("proxykey124", recorder.authenticated());
        context.putValue("proxykey125", recorder.authenticated());
        context.putValue("proxykey126", recorder.denyAll());
        context.putValue("proxykey127", recorder.denyAll());
        // proxykey128 allows AGENT and proxykey129 allows NODE; these are the two checks most
        // controller methods use.
        context.putValue("proxykey128", recorder.rolesAllowed(new String[] { "AGENT" }));
        context.putValue("proxykey129", recorder.rolesAllowed(new String[] { "NODE" }));
        context.putValue("proxykey130", recorder.rolesAllowed(new String[] { "" }));
        // Allows a caller holding either NODE or AGENT.
        context.putValue("proxykey131", recorder.rolesAllowed(new String[] { "NODE", "AGENT" }));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
