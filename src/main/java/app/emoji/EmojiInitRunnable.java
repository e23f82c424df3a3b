/*
 * Runs the emoji manager's load inside a named trace section, only when an instance already
 * exists, and ends that section on both the normal and the thrown path so begin and end calls stay
 * paired.
 */
package app.emoji;

import tracing.TraceConfig;
import tracing.Tracer;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int level = TraceConfig.level;
            String string = "EmojiCompat.EmojiCompatInitializer.run";
            Tracer.beginSection(string);
            if (EmojiManager.instance != null) {
                EmojiManager.get().load();
            }
        } catch (Throwable th) {
            int level = TraceConfig.level;
            Tracer.endSection();
            throw th;
        }
        Tracer.endSection();
    }
}
