/*
 * Holds one app-wide permission name, built once at class load by appending a fixed suffix to the
 * package name from GlobalKt.
 */
package qncx.external.common.compat;


import qncx.external.common.utils.GlobalKt;

public final class Permissions {
    public static final Permissions INSTANCE = new Permissions();
    private static final String RECEIVE_SELF_BROADCASTS = GlobalKt.getPackageName() + ".permission.RECEIVE_BROADCASTS";

    private Permissions() {
    }

    public final String getRECEIVE_SELF_BROADCASTS() {
        return RECEIVE_SELF_BROADCASTS;
    }
}
