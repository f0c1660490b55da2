/*
 * Logging contract taking level, tag, message and throwable; DEFAULT writes to logcat.
 */
package app.resources;

import kotlin.jvm.JvmField;

public
interface Logger {

    @JvmField Logger DEFAULT = new LogcatWriter();

    void log(int level, String tag, String message, Throwable e);
}
