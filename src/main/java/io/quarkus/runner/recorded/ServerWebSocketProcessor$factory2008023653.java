/*
 * Creates the WebSocket server factory and stores it in the context under proxykey64.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // A new recorder is made for this one call; only the factory it returns is kept.
        context.putValue("proxykey64", new WebsocketServerRecorder().createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
