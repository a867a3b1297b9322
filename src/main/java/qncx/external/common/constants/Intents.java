/*
 * Supplies intent action names, extra keys and permission lists as shared constants through a
 * singleton. The two action strings are built once at class load by prefixing the package name
 * from GlobalKt, so their values follow the installed package. The extra keys are fixed literals.
 */
package qncx.external.common.constants;

import java.util.Arrays;


import java.util.ArrayList;

import qncx.external.common.utils.GlobalKt;

public final class Intents {
    public static final Intents INSTANCE = new Intents();
    private static final String ACTION_PROVIDE_URL = GlobalKt.getPackageName() + ".action.BASE_URL";
    private static final String ACTION_START_ACTIVITY = GlobalKt.getPackageName() + ".intent.action.ACTION_START_ACTIVITY";
    public static final String START_ACTIVITY_TYPE = "START_ACTIVITY_TYPE";
    public static final String START_ACTIVITY_PARAMS = "START_ACTIVITY_PARAMS";
    /**
     * Each list is a mutable ArrayList held in a static field. A caller that adds or removes
     * entries changes the list for every other reader, because the getters hand out these same
     * instances.
     */
    public static final ArrayList<String> PERMISSIONS = new ArrayList<>(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"));
    private static final ArrayList<String> PERMISSIONS1 = new ArrayList<>(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"));
    private static final ArrayList<String> PERMISSIONS_INSTALL = new ArrayList<>(Arrays.asList("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.REQUEST_INSTALL_PACKAGES"));
    public static final String EXTRA_NAME = "name";

    private Intents() {
    }

    public final String getACTION_PROVIDE_URL() {
        return ACTION_PROVIDE_URL;
    }

    public final String getACTION_START_ACTIVITY() {
        return ACTION_START_ACTIVITY;
    }

    public final ArrayList<String> getPERMISSIONS() {
        return PERMISSIONS;
    }

    public final ArrayList<String> getPERMISSIONS1() {
        return PERMISSIONS1;
    }

    public final ArrayList<String> getPERMISSIONS_INSTALL() {
        return PERMISSIONS_INSTALL;
    }
}
