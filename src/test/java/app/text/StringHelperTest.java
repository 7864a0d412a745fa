/*
 * Checks the small helpers of StringHelper under Robolectric, which provides the Android classes,
 * a real Parcel and captured logs. The tests cover builders and concatenation, labels appended to
 * a caller's StringBuilder, a map put guarded by two null checks, a RemoteException whose cause is
 * logged, and an interface read from a Parcel's strong binder. Each result is compared with text
 * built from the same objects' toString, so the tests hold whatever those objects print.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.e.a.nh1;

import java.io.StringReader;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void buildersJoinTheirParts() {
        // The leading int of each call leaves no trace in the output: only the string and number
        // arguments appear, in order.
        assertEquals("abcde", StringHelper.newBuilderWithParts(1, "a", "b", "c", "d").append("e").toString());
        assertEquals("xy", StringHelper.newBuilder("x").append("y").toString());
        assertEquals("ab", StringHelper.concatTwo(0, "a", "b"));
        assertEquals("abc", StringHelper.concatThree(0, "a", "b", "c"));
        assertEquals("id=7", StringHelper.concatIntString(16, "id=", 7));
        assertEquals("a1b-2", StringHelper.concatMixed(0, "a", 1, "b", -2));
        // A null string counts as four characters, so 10 + 4 gives 14, while "abc" with 1 gives 3
        // + 1 = 4.
        assertEquals(14, StringHelper.addLength(null, 10));
        assertEquals(4, StringHelper.addLength("abc", 1));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", StringHelper.joinFragment("<", fragment, ">"));
    }

    @Test
    public void labelsAppendToTheCallersBuilder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layout);
        // The expected label is a space, then the view, then the adapter, the layout manager and
        // the context. No adapter was set, so adapter:null appears.
        assertEquals("x " + recyclerView + ", adapter:null, layout:" + layout + ", context:" + context,
                StringHelper.appendExceptionLabel(recyclerView, new StringBuilder("x")));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a><b/></a>"));
        // Moving onto the first tag gives a position description other than the document start.
        // The helper must put that description between the builder's text and the suffix.
        parser.next();
        String position = parser.getPositionDescription();
        assertEquals("at " + position + "!", StringHelper.appendPositionDescription(parser, new StringBuilder("at "), "!"));
    }

    @Test
    public void putCheckedAddsOnlyWhenBothChecksPass() {
        LinkedHashMap<String, nh1> map = new LinkedHashMap<>();
        nh1 value = new nh1();
        // Both the label and the value are non-null here, so the value is stored under key.
        StringHelper.putChecked("l", "label missing", value, "value missing", map, "key", value);
        assertSame(value, map.get("key"));

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StringHelper.putChecked("l", "label missing", null, "value missing", map, "other", value));
        assertEquals("value missing", e.getMessage());
        e = assertThrows(NullPointerException.class,
                () -> StringHelper.putChecked(null, "label missing", value, "value missing", map, "other", value));
        assertEquals("label missing", e.getMessage());
        // Neither failed call left an entry, so only key remains in the map.
        assertEquals(1, map.size());
    }

    @Test
    public void newRemoteExceptionLogsTheCause() {
        IllegalStateException cause = new IllegalStateException("boom");
        assertTrue(StringHelper.newRemoteException("remote failed", cause) instanceof RemoteException);
        // ShadowLog keeps entries in order, so the last entry must be the one newRemoteException
        // wrote, with the cause attached as its throwable.
        ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("remote failed", item.msg);
        assertSame(cause, item.throwable);
    }

    @Test
    public void readBinderInterfaceWrapsTheStrongBinder() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // The position is rewound to 0 so the read starts at the binder that was just written.
        parcel.setDataPosition(0);
        assertSame(binder, StringHelper.readBinderInterface(parcel).asBinder());

        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // A null strong binder reads back as null, and the helper then gives null rather than a
        // wrapper.
        assertNull(StringHelper.readBinderInterface(empty));
    }
}
