/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package jp.co.welrovan.nightmareharlem;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="jp.co.welrovan.nightmareharlem.permission.C2D_MESSAGE";
    }
}
