/*
 * Builds a security constrainer from a Supplier already in the context under proxykey52 and stores
 * it under proxykey74 for later startup steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The value under proxykey52 is cast to a raw Supplier, so it must be placed in the
        // context by an earlier task before this one runs.
        context.putValue("proxykey74",
                new SecurityCheckRecorder().createSecurityConstrainer((Supplier) context.getValue("proxykey52")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
