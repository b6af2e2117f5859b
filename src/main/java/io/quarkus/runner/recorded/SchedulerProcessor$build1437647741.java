/*
 * Builds, at startup, the list of scheduled methods with their schedules, hands it to
 * SchedulerRecorder, and stores the resulting context in the StartupContext under proxykey153. The
 * recorder is created from the quarkus.scheduler config mapping, read from the application's
 * MicroProfile Config. Each method is described by a MutableScheduledMethod that names its
 * declaring class, invoker class and method name, plus a one-element list holding its Scheduled
 * annotation literal. Four methods are registered, in the order they are added. Any throwable
 * during the build, including a class that Class.forName cannot find, is rethrown unchecked.
 */
package io.quarkus.runner.recorded;

/**
 * Declares no fields; the scheduler context built in deploy_0 is left only in the StartupContext.
 */
public class SchedulerProcessor$build1437647741 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is recorded before deploy_0 runs, so it is current for everything built
        // below.
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        // The whole body sits in one try block, so checked exceptions such as
        // ClassNotFoundException from Class.forName leave through sneakyThrow without deploy_0
        // declaring them.
        try {
            org.eclipse.microprofile.config.Config $$config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
            // getConfigMapping exists only on SmallRyeConfig, so this cast throws
            // ClassCastException if ConfigProvider returns another Config implementation; the
            // quarkus.scheduler prefix selects which keys are mapped.
            io.quarkus.scheduler.runtime.SchedulerRecorder $$recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder(
                    ((io.smallrye.config.SmallRyeConfig) $$config).getConfigMapping(
                            io.quarkus.scheduler.runtime.SchedulerConfig.class,
                            "quarkus.scheduler"));
            // The initial capacity of 4 matches the four methods added below; their insertion
            // order is the order createContext receives.
            java.util.ArrayList $$scheduledMethodsList = new java.util.ArrayList(4);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod $$scheduledMethod1 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            $$scheduledMethod1.setDeclaringClassName("eu.storware.osserver.db.DBPreviewConnectionHolder");
            $$scheduledMethod1.setInvokerClassName(
                    "eu.storware.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            $$scheduledMethod1.setMethodName("action");
            // Each method gets its own list of capacity 1, because exactly one Scheduled literal
            // is added to it.
            java.util.ArrayList $$scheduledList2 = new java.util.ArrayList(1);
            // ConcurrentExecution.SKIP makes the scheduler skip a run while the previous run of
            // this method is still executing; Class.forName with initialize=false loads
            // Scheduled.Never through the thread's context class loader without running static
            // initializers.
            io.quarkus.scheduler.Scheduled $$scheduled3 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                    io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                    "", 0L, java.util.concurrent.TimeUnit.MINUTES, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "",
                    java.lang.Class
                            .forName("io.quarkus.scheduler.Scheduled$Never", false,
                                    Thread.currentThread().getContextClassLoader()),
                    "<<default timezone>>");
            $$scheduledList2.add($$scheduled3);
            $$scheduledMethod1.setSchedules($$scheduledList2);
            $$scheduledMethodsList.add($$scheduledMethod1);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod $$scheduledMethod4 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            $$scheduledMethod4.setDeclaringClassName("eu.storware.osserver.service.FeatureToggleBannerService");
            $$scheduledMethod4.setInvokerClassName(
                    "eu.storware.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
            $$scheduledMethod4.setMethodName("display");
            java.util.ArrayList $$scheduledList5 = new java.util.ArrayList(1);
            // Unlike the other three entries, this one uses PROCEED, so a new run may start while
            // an earlier one is still running; it also passes 30 with TimeUnit.SECONDS where the
            // others pass 0 and MINUTES, and names a predicate class nested in its declaring
            // service instead of Never.
            io.quarkus.scheduler.Scheduled $$$scheduled6 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                    io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED,
                    "", 30L, java.util.concurrent.TimeUnit.SECONDS, "", "60m", "<<auto>>", "", "", "",
                    java.lang.Class
                            .forName(
                                    "eu.storware.osserver.service.FeatureToggleBannerService$OnlyOncePredicate",
                                    false,
                                    Thread.currentThread().getContextClassLoader()),
                    "<<default timezone>>");
            $$scheduledList5.add($$$scheduled6);
            $$scheduledMethod4.setSchedules($$scheduledList5);
            $$scheduledMethodsList.add($$scheduledMethod4);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod $$scheduledMethod7 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            $$scheduledMethod7.setDeclaringClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer");
            $$scheduledMethod7.setInvokerClassName(
                    "eu.storware.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            $$scheduledMethod7.setMethodName("action");
            java.util.ArrayList $$scheduledList8 = new java.util.ArrayList(1);
            // Same shape as the first entry, with SKIP and Never, but its two interval strings are
            // "10s" instead of "1m".
            io.quarkus.scheduler.Scheduled $$$$scheduled9 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                    io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                    "", 0L, java.util.concurrent.TimeUnit.MINUTES, "10s", "10s", "<<auto>>", "",
                    "StagingSpaceMonitoringTimer", "",
                    java.lang.Class
                            .forName("io.quarkus.scheduler.Scheduled$Never", false,
                                    Thread.currentThread().getContextClassLoader()),
                    "<<default timezone>>");
            $$scheduledList8.add($$$$scheduled9);
            $$scheduledMethod7.setSchedules($$scheduledList8);
            $$scheduledMethodsList.add($$scheduledMethod7);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod $$scheduledMethod10 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            // The fourth entry repeats the first entry's arguments apart from its class names and
            // its own name string.
            $$scheduledMethod10.setDeclaringClassName("eu.storware.osserver.timer.HeartbeatTimer");
            $$scheduledMethod10.setInvokerClassName(
                    "eu.storware.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            $$scheduledMethod10.setMethodName("action");
            java.util.ArrayList $$scheduledList11 = new java.util.ArrayList(1);
            io.quarkus.scheduler.Scheduled $$$$$scheduled12 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                    io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                    "", 0L, java.util.concurrent.TimeUnit.MINUTES, "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "",
                    java.lang.Class
                            .forName("io.quarkus.scheduler.Scheduled$Never", false,
                                    Thread.currentThread().getContextClassLoader()),
                    "<<default timezone>>");
            $$scheduledList11.add($$$$$scheduled12);
            $$scheduledMethod10.setSchedules($$scheduledList11);
            $$scheduledMethodsList.add($$scheduledMethod10);
            // All four methods go to createContext in one call; the returned context is the only
            // value this task leaves in the StartupContext.
            context.putValue("proxykey153",
                    $$recorder.createContext($$scheduledMethodsList, false,
                            "SIMPLE"));
        } catch (java.lang.Throwable $$throwable) {
            // sneakyThrow never returns normally; the throw is written so that Java treats the
            // catch block as ending here.
            throw sneakyThrow($$throwable);
        }
    }

    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged and never wrapped.
        throw (T) t;
    }

}
