/*
 * Implements the Scheduled annotation as a plain object: each of its twelve members sits in a
 * final field set once by the constructor and returned unchanged by the matching accessor.
 * Extending AnnotationLiteral supplies annotationType, equals, hashCode and toString, which are
 * computed from these accessor methods, so two instances built with the same values compare equal.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Compile-time counterpart of the annotation literal that the Quarkus build generates for
 * {@link Scheduled}; the recorded startup tasks construct it. At run time the generated class of
 * the same name is loaded. The constructor takes the members in alphabetical order.
 */
@SuppressWarnings({ "all" })
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    // delay with delayUnit, and delayed, are separate members; each is stored as given, with no
    // conversion between them.
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class skipExecutionIf;
    private final String timeZone;

    // No argument is checked or defaulted. Whatever is passed, null included, is what the
    // accessors return. Several String parameters sit side by side, so swapping two of them still
    // compiles but changes the schedule.
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay,
            String identity, String overdueGracePeriod, Class skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    @Override
    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
