/*
 * Logger that writes the message, then the throwable's stack trace, as two logcat entries with the
 * given level and tag.
 */
package app.resources;

import android.util.Log;

public final
class LogcatWriter implements Logger {

    @Override
    public void log(int level, String tag, String message, Throwable throwable) {
        Log.println(level, tag, message);
        Log.println(level, tag, Log.getStackTraceString(throwable));
    }
}
