/*
 * Static helpers for building strings, small arithmetic and passing array elements to Kotlin
 * functions. Most methods concatenate or append their arguments in order through Java's string
 * conversion, so a null argument shows up as "null". The newBuilder variants return the
 * StringBuilder for further appending, while the append helpers change the caller's builder and
 * return its full text. The unsigned mappers widen each element so that its unsigned value reaches
 * the function.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

public
class StringUtils {
    /**
     * Computes (value - offset) * scale + base; for example (5, 2, 10, 1) gives 31.
     */
    public static float mapRange(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    /**
     * The value passes through its unsigned decimal text, so values above Integer.MAX_VALUE wrap
     * negative: 3000000000 becomes -1294967296. Then other is added, again with ordinary int
     * overflow.
     */
    public static int plusUInt(UInt value, int other) {
        return Integer.parseUnsignedInt(value.toString()) + other;
    }
    
    public static String concatLong(String prefix, long other) {
        return prefix + other;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String after) {
        return prefix + fragment + after;
    }
    
    public static String concatObject(String prefix, Object any) {
        return prefix + any;
    }
    
    public static String concatStrings(String prefix, String other) {
        return prefix + other;
    }
    
    public static String concatThree(String prefix, String mid, String suffix) {
        return prefix + mid + suffix;
    }
    
    /**
     * The caller's builder is changed, and the returned string includes everything it already
     * held.
     */
    public static String appendBoth(StringBuilder builder, String mid, String suffix) {
        builder.append(mid);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * getPositionDescription supplies the parser's current location text, which goes before text.
     */
    public static String appendPosition(XmlPullParser xmlPullParser, StringBuilder sb, String text) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int other, String suffix) {
        return new StringBuilder().append(prefix).append(other).append(suffix);
    }

    /**
     * charAt throws for an index outside the text, and the char is boxed to Character before
     * invoke.
     */
    public static Object charAtMapped(CharSequence text, int index, Function1 mapping) {
        return mapping.invoke(text.charAt(index));
    }
    
    public static StringBuilder newBuilderPair(String prefix, String arg) {
        return new StringBuilder().append(prefix).append(arg);
    }
    
    public static StringBuilder newBuilderTriple(String prefix, String pos, String suffix) {
        return new StringBuilder().append(prefix).append(pos).append(suffix);
    }
    
    /**
     * Any list already stored under key is replaced and lost, and the new empty list is returned
     * for the caller to fill.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList newList = new ArrayList();
        map.put(key, newList);
        return newList;
    }
    
    /**
     * Same as putNewList, but accepts any Map.
     */
    public static ArrayList putNewListInMap(Map map, Object key) {
        ArrayList newList = new ArrayList();
        map.put(key, newList);
        return newList;
    }
    
    public static String concatInt(String prefix, int other) {
        return prefix + other;
    }
    
    public static String concatIntBetween(String prefix, int other, String mid) {
        return prefix + other + mid;
    }

    /**
     * Appends the fragment to the caller's builder, then logs the whole text at debug level.
     */
    public static void logFragment(StringBuilder str, Fragment f, String TAG) {
        str.append(f);
        Log.d(TAG, str.toString());
    }
    
    /**
     * The byte is read as unsigned before boxing (into the next wider Java type, as Java cannot box
     * Kotlin's unsigned types), so 0xFF reaches transform as 255 rather than -1.
     */
    public static Object mapUByte(byte[] array, int index, Function1 transform) {
        return transform.invoke(Byte.toUnsignedInt(array[index]));
    }
    
    /**
     * Widening to long means an element of -1 reaches transform as 4294967295.
     */
    public static Object mapUInt(int[] array, int index, Function1 transform) {
        return transform.invoke(Integer.toUnsignedLong(array[index]));
    }

    /**
     * Values above Long.MAX_VALUE stay positive as BigInteger; an index out of range throws.
     */
    public static Object mapULong(long[] array, int index, Function1 transform) {
        return transform.invoke(new BigInteger(Long.toUnsignedString(array[index])));
    }

    /**
     * A short of -1 reaches transform as 65535.
     */
    public static Object mapUShort(short[] array, int index, Function1 transform) {
        return transform.invoke(Short.toUnsignedInt(array[index]));
    }

    /**
     * The view, adapter, layout manager and context are each appended through string conversion,
     * so a missing adapter prints as null.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }
}
