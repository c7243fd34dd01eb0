// Stand-in for the app set request parcelable's constants.
package t7;

public final class a_2 {
    public static int a;
}
