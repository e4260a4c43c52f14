/*
 * Turns on Spring's @Async support and supplies the virgoAsyncExecutor pool, sized from the CPU
 * count.
 */
package com.zenronix.virgo.config;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * @Description 线程池管理
 */
@EnableAsync
@Configuration
public class VirgoThreadPollManager {

    public static final int PROCESSORS = Runtime.getRuntime().availableProcessors();
    public static final int KEEP_ALIVE_TIME = 10;
    private static final int QUEUE_CAPACITY = 200;
    private static final String THREAD_NAME_PREFIX = "VIRGO-ASYNC-";

    /**
     * 线程池
     */
    @Bean("virgoAsyncExecutor")
    public Executor virgoAsyncExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // With 4 processors the pool keeps 8 core threads and queues up to 200 tasks. Only after
        // that does it grow toward 16 threads, and idle threads above the core count end after 10
        // seconds.
        executor.setCorePoolSize(PROCESSORS * 2);
        executor.setMaxPoolSize(PROCESSORS * 4);
        executor.setQueueCapacity(QUEUE_CAPACITY);
        executor.setKeepAliveSeconds(KEEP_ALIVE_TIME);
        executor.setThreadNamePrefix(THREAD_NAME_PREFIX);
        // When all 16 threads are busy and the queue is full, the submitting thread runs the task
        // itself instead of rejecting it.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        // On shutdown, queued and running tasks get up to 120 seconds to finish.
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.setAwaitTerminationSeconds(120);
        executor.initialize();
        return executor;
    }
}
