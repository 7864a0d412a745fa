package b.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a play-services binder-backed interface that can't be had here. */
public interface a_2 extends IInterface {

    class a_3 {
        /** Gives an interface backed by the binder, or null for null. */
        public static a_2 a(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
