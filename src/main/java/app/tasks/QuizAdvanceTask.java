/*
 * Runs one of several unrelated jobs, chosen by the integer kind and applied to the shared target
 * object, which each job casts to the type it expects. The jobs are: notifying a cancel listener
 * under a dispatcher lock, continuing a bottom-sheet settle, showing the soft keyboard, flagging a
 * thread-local, verifying the credentials of every stored session, sending scribe event files,
 * clearing an image tint, starting audio playback, and running connection-pool cleanup. Kind and
 * target are fixed at construction and never checked against each other, so a mismatched pair
 * fails with ClassCastException only when run. Any kind without its own case, including 4, falls
 * through to pool cleanup.
 */
package app.tasks;

import adapters.AdapterFactory;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import auth.AuthClient;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.twitter.sdk.android.core.services.AccountService;

import config.Endpoint;

import converter.GsonConverter;

import core.AuthConfig;
import core.Core;
import core.Session;
import core.SessionManager;
import core.UserSession;

import drag.DragHelper;

import http.ConnectionPool;
import http.HttpClient;
import http.HttpClientBuilder;

import interceptors.AuthInterceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import logging.LogUtils;

import monitor.MonitorState;
import monitor.SessionMonitor;

import network.NetworkHelper;
import network.NetworkValues;
import network.NetworkValuesAdapter;

import app.screens.AudioQuizFragment;
import app.screens.QuizAudioFragment;

import rest.RestAdapter;

import service.ServiceProvider;

import sheet.SettlingTracker;

import app.support.SharedStateHolder;

public final class QuizAdvanceTask implements Runnable {

    /**
     * Values 0–3 and 5–8 have their own cases in run(); every other value runs pool cleanup.
     */
    public final int kind;

    /**
     * It is cast on each use, not at construction, so it must match the type the chosen kind
     * expects.
     */
    public final Object target;

    public QuizAdvanceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the pool's cleanup until it reports that nothing is left to wait for
    private void waitForDelay() {
        while (true) {
            long delay = ((ConnectionPool) target).cleanup(System.nanoTime());

            // A return of -1 ends the loop; a return of 0 loops again at once without waiting.
            if (delay == -1L) break;

            if (delay > 0L) {
                // Splits the nanosecond delay for Object.wait(long, int): 2,500,000 ns gives 2 ms
                // plus 500,000 ns.
                long millis = delay / 1000000L;
                long nanos = delay - (1000000L * millis);
                ConnectionPool pool = (ConnectionPool) target;

                // wait requires holding the pool's monitor; an interrupt is swallowed and the loop
                // recomputes the delay from a fresh timestamp.
                synchronized (pool) {
                    try {
                        ((ConnectionPool) target).wait(millis, (int) nanos);
                    } catch (InterruptedException ignored) {

                    }
                }
            }
        }
    }

    /**
     * Loads the stored sessions, then builds a separate authenticated client and adapter for each
     * one and calls verifyCredentials on it; afterwards it records the verification time in the
     * monitor state.
     */
    private void checkSessions() {
        SessionMonitor state = (SessionMonitor) target;

        SessionManager sessionMap = state.sessionManager;
        sessionMap.loadSessions();
        for (Object value : Collections.unmodifiableMap(sessionMap.sessions).values()) {
            Session session = (Session) value;
            AuthClient authClient = state.authClient;
            authClient.getClass();

            // Casting null succeeds, so a null entry reaches the check below.
            UserSession typedSession = (UserSession) session;
            ((ServiceProvider) authClient.serviceProvider).getClass();
            AuthConfig config = Core.getInstance().authConfig;

            // A null session throws out of the whole method, so later sessions are not checked and
            // the monitor state is not updated.
            if (typedSession == null) {
                throw new IllegalArgumentException("Session must not be null.");
            }
            HttpClientBuilder requestBuilder = new HttpClientBuilder();

            requestBuilder.certificatePinner = NetworkHelper.getCertificatePinner();
            // Every request from this client goes through an interceptor bound to this session and
            // the global auth config.
            requestBuilder.addInterceptor(new AuthInterceptor(typedSession, 0, config));
            HttpClient request = new HttpClient(requestBuilder);

            Endpoint endpoint = new Endpoint(4);
            // The map is new for each session, so the AccountService below is created from this
            // session's adapter and is not shared across sessions.
            ConcurrentHashMap concurrentMap = new ConcurrentHashMap();
            RestAdapter retrofitBuilder = new RestAdapter();

            retrofitBuilder.client = request;
            retrofitBuilder.baseUrl(endpoint.url);
            com.google.gson.o_2 gsonBuilder = new com.google.gson.o_2();

            gsonBuilder.c(new AdapterFactory(6));
            gsonBuilder.c(new AdapterFactory(7));

            gsonBuilder.b(new NetworkValuesAdapter(), NetworkValues.class);
            com.google.gson.n_2 gson = gsonBuilder.a();
            GsonConverter gsonConverter = new GsonConverter(gson);

            retrofitBuilder.converterFactories.add(gsonConverter);
            RestAdapter retrofit = retrofitBuilder.build();

            if (!concurrentMap.contains(AccountService.class)) {
                concurrentMap.putIfAbsent(AccountService.class, retrofit.create(AccountService.class));
            }
            AccountService accountService = (AccountService) concurrentMap.get(AccountService.class);

            try {
                authClient.prepare();
                Boolean trueValue = Boolean.TRUE;
                Boolean falseValue = Boolean.FALSE;
                // execute() blocks the current thread until the response arrives; failures are
                // swallowed so the remaining sessions are still checked.
                accountService.verifyCredentials(trueValue, falseValue, falseValue).execute();
            } catch (IOException ignored) {

            } catch (RuntimeException ignored) {

            }
        }

        MonitorState keepAliveCall = state.monitorState;
        state.clock.getClass();
        long currentTime = System.currentTimeMillis();

        // Both fields are written under the MonitorState's monitor, so code that synchronizes on
        // it sees them change together.
        synchronized (keepAliveCall) {
            keepAliveCall.verifying = false;
            keepAliveCall.lastVerification = currentTime;
        }
    }

    // kind selects which job this runnable performs on target
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // onCanceled is invoked while the dispatcher's lock is held; a null listener
                // leaves the switch without any call.
                synchronized (((TaskDispatcher) target).lock) {
                    Object listener = ((TaskDispatcher) target).listener;

                    if ((OnCanceledListener) listener == null) break;

                    ((OnCanceledListener) listener).onCanceled();
                }
                break;
            case 1:
                SettlingTracker state = (SettlingTracker) target;

                state.posted = false;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) state.behavior;
                DragHelper callback = bottomSheet.M;

                // While the drag helper keeps settling, settleToState is called again with the
                // same target state; otherwise the target state is applied only if the sheet field
                // equals 2.
                if (callback != null && callback.continueSettling()) {
                    state.settleToState(state.targetState);
                } else {
                    BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) state.behavior;
                    if (sheetBehavior.L == 2) {
                        sheetBehavior.D(state.targetState);
                    }
                }
                break;
            case 2:
                View view = (View) target;

                // SHOW_IMPLICIT requests the keyboard without marking it as explicitly asked for
                // by the user.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Only the thread that runs this task sees the thread-local set to TRUE.
            case 3:
                ((ThreadLocal) ((SharedStateHolder) target).holder).set(Boolean.TRUE);
                break;
            case 5:
                checkSessions();
                break;
            case 6:
                // Any exception from the send call is caught and logged, so it never escapes
                // run().
                try {
                    ((com.twitter.sdk.android.core.internal.scribe.e_2) target).c.a();
                } catch (Exception ignored) {
                    LogUtils.logError(((com.twitter.sdk.android.core.internal.scribe.e_2) target).a, "Failed to send events files.");
                }
                break;
            case 7:
                ImageView resultImage = ((AudioQuizFragment) target).resultImage;

                // The image field may not be set, so it is null-checked.
                if (resultImage != null) {
                    // #00000000 parses to a fully transparent color, so the filter leaves the
                    // image's look unchanged.
                    resultImage.setColorFilter(Color.parseColor("#00000000"));
                }
                break;
            case 8:
                QuizAudioFragment screen = (QuizAudioFragment) target;

                screen.playAudio();
                break;
            // Blocks this thread in the cleanup loop until the pool's cleanup returns -1.
            default:
                waitForDelay();
                break;
        }
    }

}
