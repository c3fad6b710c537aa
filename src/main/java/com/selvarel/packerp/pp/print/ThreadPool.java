package com.selvarel.packerp.pp.print;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one small executor of the print code: keeps Bluetooth I/O (opening the printer port) off the
 * caller's thread. It has a single worker, so tasks run one after another in the order they were
 * added; the worker is a daemon thread and ends after a minute without work.
 */
public class ThreadPool {

    private static ThreadPool threadPool;
    private final ThreadPoolExecutor executor;

    private ThreadPool() {
        final AtomicInteger count = new AtomicInteger();
        // Core and maximum size are both 1 and the queue is unbounded, so tasks wait in line and
        // execute never rejects one for lack of room.
        executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "printer-pool-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        // Even the single core thread ends after 60 seconds idle. The next task starts a new one,
        // numbered by count.
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
