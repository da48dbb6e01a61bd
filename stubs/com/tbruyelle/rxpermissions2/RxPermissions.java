// Stand-in for the RxPermissions library: request(...) emits whether every named permission is granted.
// Permissions already held give true at once; otherwise the platform is asked (through a headless
// fragment's requestPermissions) and the answer from onRequestPermissionsResult is emitted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            AskFragment ask = (AskFragment) fm.findFragmentByTag(TAG);
            if (ask == null) {
                // Added without commitNow, as the request may come while the manager runs a transaction:
                // the fragment asks once it is created.
                ask = new AskFragment();
                ask.pending = missing.toArray(new String[0]);
                ask.emitter = emitter;
                fm.beginTransaction().add(ask, TAG).commitAllowingStateLoss();
            } else {
                ask.ask(missing.toArray(new String[0]), emitter);
            }
        });
    }

    /** Receives the platform's answer to one request at a time. */
    public static class AskFragment extends Fragment {
        private ObservableEmitter<Boolean> emitter;
        private String[] pending;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending != null) ask(pending, emitter);
            pending = null;
        }

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.emitter = emitter;
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != 42 || emitter == null) return;
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(granted);
            emitter.onComplete();
            emitter = null;
        }
    }
}
