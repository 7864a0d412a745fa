package b.c.b.a.b.l;

import android.util.Log;

/** Stand-in for a play-services check and log helper that can't be had here. */
public class d {

    /** Throws NullPointerException with the message when ref is null. */
    public static void a(Object ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
    }

    /** Logs the message with the throwable. */
    public static void c(String message, Throwable throwable) {
        Log.e("d", message, throwable);
    }
}
