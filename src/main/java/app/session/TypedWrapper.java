package app.session;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.f1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c0.e_2;

import com.facebook.o_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import f3.j_2;

import h0.m_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.WeakHashMap;

import l3.g0_2;

import o0.d0;
import o0.e0_2;
import o0.g_2;
import o0.t1_2;
import o0.u_2;
import o0.v0_2;
import o0.v1_2;

import p0.l_2;

import p2.f0_2;
import p2.v_2;

import q3.a0_2;

import t4.f_2;

import w2.i;
import w2.k_2;

import z4.f3_2;
import z4.p3_2;
import z4.r3_2;
import z4.s5_2;
import z4.t4_2;
import z4.w2_2;
import z4.z3_2;

public class TypedWrapper implements f1_2, u_2, m_2, g_2, v_2, p2.a_2, p2.c_2, f0_2, k_2, g0_2, p0.v_2 {
    public final int kind;
    public Object value;

    public TypedWrapper(Object data, int kind) {
        this.kind = kind;
        this.value = data;
    }

    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.value = new HashMap();
                break;
            case 17:
                // loads the SDK class before the validation call
                HashSet sdkSet = o_2.a;
                j_2.l();
                this.value = o_2.h.getSharedPreferences(
                        "com.facebook.AccessTokenManager.SharedPreferences",
                        0);
                break;
            case 21:
                this.value = new Bundle();
                break;
            case 22:
                this.value = null;
                break;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new l_2(this);
                } else {
                    this.value = new p0.k_2(this);
                }
        }
    }

    @Override
    public final ClipData b() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final int e() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo i() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int o() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final String toString() {
        String classInfo;
        switch (this.kind) {
            case 6:
                classInfo = "ContentInfoCompat{" + (ContentInfo) this.value + "}";
                break;
            case 16:
                String inModuleProxy = super.toString();
                StringBuilder builder = new StringBuilder();
                builder.append(inModuleProxy);
                builder.append("{fragment=");
                classInfo = builder.append((i) this.value).append("}").toString();
                break;
            default:
                classInfo = super.toString();
        }
        return classInfo;
    }

    @Override
    public void d(int operations) {
    }

    @Override
    public void j(int operations) {
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final Object n(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object apply(Object fileLock) {
        a0_2 lock = (a0_2) fileLock;
        return f_2.a((UUID) this.value, lock);
    }

    public p0.i getAltInfo(int arg) {
        return null;
    }

    public p0.i getInfo(int virtualViewId) {
        return null;
    }

    public boolean handleCommand(int rootView, int trackingId, Bundle closeInfo) {
        return false;
    }

    public TypedWrapper(Context context, ArrayList packages) {
        this.kind = 23;
        TreeSet<String> prefixes = new TreeSet<>();
        this.value = prefixes;
        prefixes.clear();
        HashSet<String> candidates = new HashSet<>();
        candidates.addAll(packages);
        if (context != null) {
            candidates.add(context.getApplicationContext().getPackageName());
        }

        // Merges the given packages and the app's own package into the prefix set.
        for (String candidate : candidates) {
            boolean add = true;
            for (String prefix : (TreeSet<String>) this.value) {
                if (candidate.startsWith(prefix)) {
                    add = false;
                    continue;
                }
                if (prefix.startsWith(candidate)) {
                    ((TreeSet) this.value).remove(prefix);
                }
                break;
            }
            if (add) {
                ((TreeSet) this.value).add(candidate);
            }
        }
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 6;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TypedWrapper(TextView textView) {
        this.kind = 9;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.value = new x0.i(textView);
    }

    public TypedWrapper(SwipeDismissBehavior behavior) {
        this.kind = 29;
        behavior.getClass();
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    public TypedWrapper(w1.c_2 source) {
        this.kind = 11;
        this.value = (h2_2) source.p;
    }

    public TypedWrapper(r3_2 tracker) {
        this.kind = 25;
        f_2.j(tracker);
        this.value = tracker;
    }

    @Override
    public final p2.u_2 l(p2.a0_2 factory) {
        switch (this.kind) {
            case 13:
                return new p2.b_2((AssetManager) this.value, this);
            default:
                return new p2.g0_2(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 f(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 m(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public final boolean c(View view) {
        boolean dismissed = false;
        if (((SwipeDismissBehavior) this.value).s(view)) {
            WeakHashMap em = v0_2.a;
            int layoutDirection = e0_2.d(view);
            boolean isRtl;
            if (layoutDirection == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }

            boolean towardsStart;
            if ((((SwipeDismissBehavior) this.value).d != 0 || !isRtl) && (((SwipeDismissBehavior) this.value).d != 1 || isRtl)) {
                towardsStart = false;
            } else {
                towardsStart = true;
            }

            int offset = view.getWidth();
            if (towardsStart) {
                offset = -offset;
            }

            v0_2.j(view, offset);
            view.setAlpha(0.0F);
            dismissed = true;
        }

        return dismissed;
    }

    @Override
    public final v1_2 g(View view, v1_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        if (!n0.b_2.a(layout.B, insets)) {
            layout.B = insets;
            boolean hasTopInset = insets.d() > 0;
            layout.C = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            t1_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    WeakHashMap viewMap = v0_2.a;
                    if (d0.b(child) && ((e_2) child.getLayoutParams()).a_3 != null && impl.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public final boolean k(Object item) {
        return ((g0.f_2) item).c;
    }

    @Override
    public final int h(Object item) {
        return ((g0.f_2) item).b;
    }

    public final void checkSessionInForeground() {
        ((s5_2) this.value).p();
        p3_2 storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        if (storage.z(System.currentTimeMillis())) {
            storage = ((z3_2) ((s5_2) this.value).p).v;
            z3_2.i(storage);
            storage.z.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance
            if (info.importance == 100) {
                f3_2 logger = ((z3_2) ((s5_2) this.value).p).w;
                z3_2.k(logger);
                logger.C.b("Detected application was in foreground");
                beginSession(false, System.currentTimeMillis());
            }
        }
    }

    public final void updateSession(boolean fromBackground, long timestamp) {
        ((s5_2) this.value).p();
        ((s5_2) this.value).t();
        p3_2 storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        if (storage.z(timestamp)) {
            storage = ((z3_2) ((s5_2) this.value).p).v;
            z3_2.i(storage);
            storage.z.a(true);
            s9_2.b();
            if (((z3_2) ((s5_2) this.value).p).u.x(null, w2_2.k0)) {
                ((z3_2) ((s5_2) this.value).p).p().w();
            }
        }
        storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        storage.C.b(timestamp);
        storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        if (storage.z.b()) {
            beginSession(fromBackground, timestamp);
        }
    }

    public final void beginSession(boolean fromBackground, long timestamp) {
        ((s5_2) this.value).p();
        if (!((z3_2) ((s5_2) this.value).p).f()) {
            return;
        }
        p3_2 storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        storage.C.b(timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        f3_2 logger = ((z3_2) ((s5_2) this.value).p).w;
        z3_2.k(logger);
        Long elapsed = elapsedRealtime;
        logger.C.c("Session started, time", elapsed);
        Long sessionId = timestamp / 1000L;
        t4_2 events = ((z3_2) ((s5_2) this.value).p).D;
        z3_2.j(events);
        events.F(timestamp, sessionId, "auto", "_sid");
        storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        long sessionIdValue = sessionId;
        storage.D.b(sessionIdValue);
        storage = ((z3_2) ((s5_2) this.value).p).v;
        z3_2.i(storage);
        storage.z.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        if (((z3_2) ((s5_2) this.value).p).u.x(null, w2_2.b0_2) && fromBackground) {
            bundle.putLong("_aib", 1L);
        }
        events = ((z3_2) ((s5_2) this.value).p).D;
        z3_2.j(events);
        events.x(timestamp, bundle, "auto", "_s");
        s7_2.p.o.zza();
        if (((z3_2) ((s5_2) this.value).p).u.x(null, w2_2.e0)) {
            storage = ((z3_2) ((s5_2) this.value).p).v;
            z3_2.i(storage);
            String referrer = storage.I.g();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                events = ((z3_2) ((s5_2) this.value).p).D;
                z3_2.j(events);
                events.x(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
