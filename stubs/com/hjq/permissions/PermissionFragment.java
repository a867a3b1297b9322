// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the headless fragment
// that runs one request through the platform and routes its result to the callback.
package com.hjq.permissions;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private List<String> permissions = new ArrayList<>();
    private OnPermissionCallback callback;
    private final List<String> runtimePending = new ArrayList<>();
    private final List<String> specialPending = new ArrayList<>();
    private boolean started;

    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> next());
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> next());

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(activity, permission)) {
                if (XXPermissions.isSpecial(permission)) {
                    fragment.specialPending.add(permission);
                } else {
                    fragment.runtimePending.add(permission);
                }
            }
        }
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            next();
        }
    }

    private void next() {
        if (callback == null) {
            // Recreated by the system without its request: nothing to report to.
            finish();
            return;
        }
        if (!runtimePending.isEmpty()) {
            String[] batch = runtimePending.toArray(new String[0]);
            runtimePending.clear();
            runtimeLauncher.launch(batch);
            return;
        }
        if (!specialPending.isEmpty()) {
            settingsLauncher.launch(XXPermissions.settingsIntent(requireContext(), specialPending.remove(0)));
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(requireContext(), permission) ? granted : denied).add(permission);
        }
        OnPermissionCallback result = callback;
        FragmentActivity activity = requireActivity();
        finish();
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                doNotAskAgain |= !XXPermissions.isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            result.onDenied(denied, doNotAskAgain);
        }
        if (!granted.isEmpty()) {
            result.onGranted(granted, denied.isEmpty());
        }
    }

    private void finish() {
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
