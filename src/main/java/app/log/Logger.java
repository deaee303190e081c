package app.log;

import timber.log.Timber;

/**
 * The app's one logger; every level goes to Timber, which logs nothing until a Tree is planted.
 * log formats its message with the arguments, as String.format does.
 */
public final class Logger {

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }
}
