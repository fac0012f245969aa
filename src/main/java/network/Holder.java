package network;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l_2;
import androidx.appcompat.widget.o4_2;
import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.s1_2;
import androidx.fragment.app.s;

import events.ResultFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import items.WritingFinalItem;

import engine.Job;
import engine.JobListener;
import engine.ReleaseListener;

import executor.TaskExecutor;

import pool.Pool;

import dialog.CompletionListener;
import dialog.WebDialogFragment;

import recording.WritingItem;

import records.Record;

import cache.QuizTableHelper;

import digest.WritingInitialItem;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;
import menu.VisualItem;

import loader.ByteConverter;
import loader.FetcherFactory;
import loader.IndexedLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.UriLoader;

import adapters.DelegateLoader;
import common.Casts;
import consumers.RecordConsumer;
import factories.InstanceFactory;
import inject.ValueProvider;
import providers.DependencyProvider;
import sharing.ShareIntents;
import style.AttributeReader;
import support.Delegate;

public final class Holder implements s1_2, r2_2, MenuCallback, AttributeReader, ValueProvider, ByteConverter, LoaderFactory, FetcherFactory, CompletionListener, RecordConsumer, InstanceFactory {
    public Object payload;
    public final int kind;

    public Holder(ShareIntents shareIntents) {
        kind = 13;
    }

    // Copies the stream into a temporary file in the network cache directory.
    public final File cacheStream(String name, InputStream stream, FileType extension) throws IOException {
        String fileName = buildCacheFileName(name, extension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            stream.close();
        }

        return file;
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((DependencyProvider) payload).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final void onModeChange(MenuModel menu) {
        switch (kind) {

            case 5: {
                ActionMenuView presenter = (ActionMenuView) payload;
                MenuCallback callback = presenter.J;
                if (callback != null) {
                    callback.onModeChange(menu);
                }

                break;
            }
            default:
                l_2 menuPresenter = ((Toolbar) payload).o.H;
                if (!(menuPresenter != null && menuPresenter.g())) {
                    Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) this.payload).U.q).iterator();
                    if (iterator.hasNext()) {
                        Casts.check(iterator.next());
                        throw null;
                    }
                }
                ((Toolbar) payload).getClass();

                break;
        }
    }

    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem item) {

        switch (kind) {

            case 5: {
                androidx.appcompat.widget.o_2 listener = ((ActionMenuView) payload).O;
                if (listener != null) {
                    Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((Delegate) listener).target).U.q).iterator();
                    if (iterator.hasNext()) {
                        Casts.check(iterator.next());
                        throw null;
                    }
                }
                break;
            }

            default: {
                ((Toolbar) payload).getClass();
            }
        }

        return false;
    }

    public Holder(Object payload, int key) {
        kind = key;
        this.payload = payload;

    }


    public final void logEvent(Bundle bundle, String key) {
        HashSet set = com.facebook.o_2.a;
        if (com.facebook.g0_2.a()) {
            ((ResultFragment) payload).log(key, bundle);
        }
    }


    @Override
    public final void accept(Record record) {
        ((WritingItem) this.payload).accept(record);

    }

    @Override
    public final void e(MenuModel frame, MenuEntry info) {
        ((CascadingPopup) payload).hoverHandler.removeCallbacksAndMessages(null);


        int n = ((CascadingPopup) payload).showingMenus.size();
        for (int i = 0; i < n; i += 1) {
            if (frame == ((MenuInfo) ((CascadingPopup) payload).showingMenus.get(i)).menu) {
                MenuInfo item = null;
                if (i + 1 < ((CascadingPopup) payload).showingMenus.size()) {

                    item = (MenuInfo) ((CascadingPopup) payload).showingMenus.get(i + 1);
                }

                VisualItem runnable = new VisualItem(this, item, info, frame, 0);
                long uptime = SystemClock.uptimeMillis() + 200L;


                ((CascadingPopup) payload).hoverHandler.postAtTime(runnable, frame, uptime);
                break;
            }
        }


    }

    @Override
    public final void c(MenuModel frame, MenuItem item) {
        ((CascadingPopup) this.payload).hoverHandler.removeCallbacksAndMessages(frame);
    }

    @Override
    public final void onComplete(Bundle result, com.facebook.h_2 error) {
        s fragment = (WebDialogFragment) this.payload;
        int flags = WebDialogFragment.flags;
        Activity activity = fragment.n();
        Intent intent = new Intent();
        intent.putExtras(result == null ? new Bundle() : result);
        activity.setResult(-1, intent);
        activity.finish();


    }


    @Override
    public final int readNumber(Object i) {
        return ((WritingFinalItem) i).value;
    }

    @Override
    public final boolean readFlag(Object i) {
        return ((WritingFinalItem) i).enabled;
    }


    @Override
    public final Object convert(byte[] x) {
        return ByteBuffer.wrap(x);
    }


    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {

        switch (kind) {
            case 19:
                return new IndexedLoader((Delegate) payload, 1);

            case 21:
                return new ResourceLoader((Resources) payload, registry.build(Uri.class, InputStream.class));

            case 22:
                return new UriLoader(this);
        }


        return new DelegateLoader((Delegate) payload);
    }


    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri model) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, model, 0);
    }

    @Override
    public final Object create() {


        switch (kind) {
            case 16: {
                o4_2 fields = (o4_2) payload;
                return new Job((TaskExecutor) fields.a_3, (TaskExecutor) fields.b, (TaskExecutor) fields.c,
                        (TaskExecutor) fields.d, (JobListener) fields.e, (ReleaseListener) fields.f, (Pool) fields.g);
            }
        }


        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return new WritingInitialItem(digest);
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        }

    }


    public final File getNetworkCacheDir() {
        QuizTableHelper helper = (QuizTableHelper) payload;
        File parentDir = new File(helper.context.getCacheDir(), "lottie_network_cache");
        if (parentDir.isFile()) {
            parentDir.delete();
        }
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        return parentDir;
    }


    public Holder(Context context) {
        kind = 24;

        payload = new ResultFragment(context, (String) null);

    }

    public Holder(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.payload = new Delegate(this, 12);
                return;
            case 20:
                this.payload = new HashMap<>();
                return;
            case 23:
                this.payload = new Delegate((ShareIntents) null);
                return;
            case 27:
                this.payload = new Bundle();
                return;

            default:
                this.payload = new ArrayDeque<>();
        }
    }



    public static String buildCacheFileName(String cacheKey, FileType extension, boolean isTemp) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(cacheKey.replaceAll("\\W+", ""));
        String ending = extension.extension;

        return builder.append(isTemp ? ".temp" + ending : ending).toString();

    }


    public Holder(ContextWrapper contextWrapper, String applicationId) {
        kind = 24;
        payload = new ResultFragment(contextWrapper, applicationId);
    }

}
