/*
 * Static helpers that build strings from fixed sets of parts, plus a few that pass values to d and
 * return an exception or a binder interface read from a parcel. The capacity argument only
 * presizes the StringBuilder; it grows past that as needed, and a negative value throws
 * NegativeArraySizeException.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.b.l.d;
import b.c.b.a.e.a.nh1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

  /**
   * Passes both label pairs to d.a first, then puts value under key; checkedValue and value are
   * separate arguments.
   */
  public static void  putChecked(String label, String labelMessage
      , nh1 checkedValue
      , String valueMessage, LinkedHashMap map,String key,nh1 value) {
    d.a(label, labelMessage);
    d.a(checkedValue, valueMessage);
    map.put(key,value);
  }
  public static StringBuilder newBuilderWithParts(int capacity, String label, String label1, String label2, String label3) {
    return new StringBuilder(capacity)
        .append(label)
        .append(label1)
        .append(label2)
        .append(label3);
  }

  /**
   * message and ex go only to d.c; the returned RemoteException is built with no arguments, and
   * the caller decides whether to throw it.
   */
  public static RemoteException newRemoteException(String message, Throwable ex) {
    d.c(message, ex);
    return new RemoteException();
  }

  public static b.c.b.a.c.a_2 readBinderInterface(Parcel p) {
    b.c.b.a.c.a_2 result = b.c.b.a.c.a_2.a_3.a(p.readStrongBinder());
    // Recycles the parcel after reading, so the caller must not use p again.
    p.recycle();
    return result;
  }

  public static String concatIntString(int capacity, String label, int number) {
    return new StringBuilder(capacity).append(label).append(number)
        .toString();
  }

  public static int addLength(String text, int i) {

    // String.valueOf turns null into "null", so addLength(null, 2) gives 6 and addLength("abc", 1)
    // gives 4.
    return String.valueOf(text).length() + i;
  }

  public static String concatTwo(int capacity, String label, String label1) {
    return new StringBuilder(capacity)
        .append(label)
        .append(label1).toString();
  }

  public static String concatMixed(int capacity, String label, int number, String label1, int number1) {
    return new StringBuilder(capacity)
        .append(label)
        .append(number)
        .append(label1)
        .append(number1)
        .toString();
  }

  public static String concatThree(int capacity, String label, String label1, String label2) {
    return new StringBuilder(capacity)
        .append(label)
        .append(label1)
        .append(label2).toString();
  }

  /**
   * Appends to the given builder, so it is changed in place, and returns all of its text,
   * including anything already in it.
   */
  public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
    // RecyclerView.exceptionLabel() is package-private: the same label, built from public calls.
    stringBuilder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
        .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
    return stringBuilder.toString();
  }

  public static String joinFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
    sb.append(xmlPullParser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }
  /**
   * A null str is appended as the four characters "null".
   */
  public static StringBuilder newBuilder(String str) {
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    return sb;
  }

}
