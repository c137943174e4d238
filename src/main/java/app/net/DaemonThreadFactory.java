/*
 * Gives every lookup thread the same name and daemon status, so a thread stuck in a slow lookup
 * never keeps the JVM from exiting.
 */
package app.net;

import java.util.concurrent.ThreadFactory;

/** Тред-фабрика для пула lookup-потоков: именованные демон-треды. */
public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "app-resilient-dns");
        thread.setDaemon(true);
        return thread;
    }
}
