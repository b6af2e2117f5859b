/*
 * Creates the WebSocket server handler from two runtime values in the context, proxykey194 and
 * proxykey196, and stores it under proxykey198. Any Throwable from createHandler goes out
 * unchanged through rethrow, so checked exceptions pass through deploy without being declared or
 * wrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            context.putValue("proxykey198",
                    new WebsocketServerRecorder().createHandler((RuntimeValue) context.getValue("proxykey194"),
                            (RuntimeValue) context.getValue("proxykey196")));
        } catch (Throwable throwable) {
            // The throw is never reached, because rethrow always throws, but it tells the compiler
            // that this path ends here.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable, checked or not, propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
